package org.andengine.ui;

/** Stand-in for the engine's callback after the scene is populated. */
public interface d {
	void a();
}
