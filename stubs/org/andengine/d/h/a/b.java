package org.andengine.d.h.a;

/** Stand-in for the engine's linear ease. */
public class b {

	private static final b LINEAR = new b();

	public static b a() {
		return LINEAR;
	}

	public float a(final float progress) {
		return progress;
	}
}
