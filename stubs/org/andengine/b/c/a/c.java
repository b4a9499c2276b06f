package org.andengine.b.c.a;

/** Stand-in for the engine's ratio resolution policy; nothing is drawn, so it keeps nothing. */
public class c {

	public c(final float width, final float height) {}
}
