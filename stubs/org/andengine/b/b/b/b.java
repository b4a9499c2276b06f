package org.andengine.b.b.b;

/** Stand-in for the engine's one-shot timer: calls its callback once its seconds have passed. */
public class b extends org.andengine.c.e.c {

	private final float seconds;
	private final a callback;
	private float elapsed;
	public boolean done;

	public b(final float seconds, final a callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	@Override
	public void a(final float pSecondsElapsed) {
		elapsed += pSecondsElapsed;
		if (!done && elapsed >= seconds) {
			done = true;
			callback.a();
		}
	}
}
