package org.andengine.c.a;

/**
 * Stand-in for the engine's straight move. The callers give no duration, so it takes a stand-in
 * 0.5 seconds.
 */
public class f extends org.andengine.d.h.e {

	private final float fromX, toX, fromY, toY;

	public f(final float fromX, final float toX, final float fromY, final float toY) {
		super(0.5f);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	public void apply(final float progress, final org.andengine.c.d.a_2 item) {
		item.a_(fromX + (toX - fromX) * progress, fromY + (toY - fromY) * progress);
	}
}
