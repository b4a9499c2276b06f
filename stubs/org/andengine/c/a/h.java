package org.andengine.c.a;

/**
 * Stand-in for the engine's scale change. The callers give no duration, so it takes a stand-in
 * 0.5 seconds.
 */
public class h extends org.andengine.d.h.e {

	private final float from, to;

	public h(final float from, final float to) {
		super(0.5f);
		this.from = from;
		this.to = to;
	}

	@Override
	public void apply(final float progress, final org.andengine.c.d.a_2 item) {
		item.d(from + (to - from) * progress);
	}
}
