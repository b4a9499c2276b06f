package org.andengine.ui;

/** Stand-in for the engine's callback that takes the created scene. */
public interface c {
	void a(org.andengine.c.b.e pScene);
}
