package org.andengine.c.a;

/** Stand-in for the engine's modifier wrapper: plays the move it wraps, once. */
public class i extends org.andengine.d.h.e {

	private final f move;

	public i(final f move) {
		super(move.duration);
		this.move = move;
	}

	@Override
	public void apply(final float progress, final org.andengine.c.d.a_2 item) {
		move.apply(progress, item);
	}
}
