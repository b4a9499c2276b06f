package org.andengine.b.c;

/** Stand-in for the engine's screen orientation. */
public enum e {
	LANDSCAPE_FIXED, PORTRAIT_FIXED
}
