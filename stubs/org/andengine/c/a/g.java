package org.andengine.c.a;

/**
 * Stand-in for the engine's curved move: a quadratic Bezier curve from the first point, bent by
 * the second, to the third, over its duration; then it tells its listener.
 */
public class g extends org.andengine.d.h.e {

	private final float x1, y1, x2, y2, x3, y3;
	private final org.andengine.d.h.a.b ease;
	private final e listener;

	public g(final float duration, final float x1, final float y1, final float x2, final float y2,
			final float x3, final float y3, final org.andengine.d.h.a.b ease, final e listener) {
		super(duration);
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		this.x3 = x3;
		this.y3 = y3;
		this.ease = ease;
		this.listener = listener;
	}

	@Override
	public void apply(final float progress, final org.andengine.c.d.a_2 item) {
		final float t = ease.a(progress), u = 1 - t;
		item.a_(u * u * x1 + 2 * u * t * x2 + t * t * x3, u * u * y1 + 2 * u * t * y2 + t * t * y3);
	}

	@Override
	public boolean tick(final float seconds, final org.andengine.c.d.a_2 item) {
		final boolean done = super.tick(seconds, item);
		if (done) {
			listener.a(this, item);
		}
		return done;
	}
}
