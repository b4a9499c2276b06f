package org.andengine.opengl.c.c;

/** Stand-in for the engine's texture region: the atlas it lies on and its size. */
public class b {

	public final org.andengine.opengl.c.a.a.a_2 atlas;
	public final int width;
	public final int height;

	public b(final org.andengine.opengl.c.a.a.a_2 atlas, final int width, final int height) {
		this.atlas = atlas;
		this.width = width;
		this.height = height;
	}
}
