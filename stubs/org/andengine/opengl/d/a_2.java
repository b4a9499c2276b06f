package org.andengine.opengl.d;

/** Stand-in for the engine's draw type. */
public enum a_2 {
	STATIC
}
