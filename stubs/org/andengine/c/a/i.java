package org.andengine.c.a;

/** Stand-in for the engine's loop modifier: plays the move it wraps the given number of times. */
public class i extends org.andengine.d.h.e {

	private final f move;
	private int loops;
	private float elapsed;

	public i(final f move, final int loops) {
		super(move.duration);
		this.move = move;
		this.loops = loops;
	}

	@Override
	public boolean tick(final float seconds, final org.andengine.c.d.a_2 item) {
		elapsed += seconds;
		while (elapsed >= duration && loops > 1) {
			elapsed -= duration;
			loops--;
		}
		apply(Math.min(elapsed / duration, 1), item);
		return elapsed >= duration;
	}

	@Override
	public void apply(final float progress, final org.andengine.c.d.a_2 item) {
		move.apply(progress, item);
	}
}
