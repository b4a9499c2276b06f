package org.andengine.c.e;

/** Stand-in for the engine's update handler: called every tick with the seconds that passed. */
public abstract class c {
	public abstract void a(float pSecondsElapsed);
}
