package org.andengine.b.c;

/** Stand-in for the engine's options: orientation and camera. */
public class b {

	public final e orientation;
	public final org.andengine.b.a.a_2 camera;

	public b(final e orientation, final org.andengine.b.c.a.c policy, final org.andengine.b.a.a_2 camera) {
		this.orientation = orientation;
		this.camera = camera;
	}

	/** Stands in for the options' sub-options, whose one setter does nothing here. */
	public b e() {
		return this;
	}

	public void c() {}
}
