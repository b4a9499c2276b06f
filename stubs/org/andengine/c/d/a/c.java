package org.andengine.c.d.a;

/** Stand-in for the engine's sprite vertex buffer, which sprites can share; nothing is drawn, so it keeps nothing. */
public class c {

	public c(final org.andengine.opengl.d.b vertexBuffers, final org.andengine.opengl.d.a_2 drawType, final Object attributes) {}
}
