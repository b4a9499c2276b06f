package org.andengine.d.h;

/** Stand-in for the engine's modifier: changes a sprite over a number of seconds. */
public abstract class e {

	public final float duration;
	private float elapsed;

	protected e(final float duration) {
		this.duration = duration;
	}

	/** Moves time on by the given seconds; true once the modifier has finished. */
	public boolean tick(final float seconds, final org.andengine.c.d.a_2 item) {
		elapsed = Math.min(elapsed + seconds, duration);
		apply(elapsed / duration, item);
		return elapsed >= duration;
	}

	public abstract void apply(float progress, org.andengine.c.d.a_2 item);
}
