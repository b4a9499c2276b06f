package org.andengine.ui;

/** Stand-in for the engine's callback after resources are created. */
public interface b {
	void a();
}
