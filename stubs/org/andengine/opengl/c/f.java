package org.andengine.opengl.c;

/** Stand-in for the engine's texture options; nothing is drawn, so they keep nothing. */
public class f {
	public static final f b = new f();
}
