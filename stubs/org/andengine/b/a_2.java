package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine: while started it ticks about every frame on the main looper with the
 * seconds that passed, running every update handler, then every attached sprite's modifiers.
 */
public class a_2 implements Runnable {

	public final org.andengine.b.c.b options;
	public org.andengine.c.b.e scene;
	private final List<org.andengine.c.e.c> handlers = new ArrayList<>();
	private final Handler looper = new Handler(Looper.getMainLooper());
	private long lastTick;

	public a_2(final org.andengine.b.c.b options) {
		this.options = options;
	}

	public void a(final org.andengine.c.e.c pUpdateHandler) {
		handlers.add(pUpdateHandler);
	}

	public void start() {
		lastTick = SystemClock.uptimeMillis();
		looper.postDelayed(this, 16);
	}

	public void stop() {
		looper.removeCallbacks(this);
	}

	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		final float seconds = (now - lastTick) / 1000f;
		lastTick = now;
		for (org.andengine.c.e.c handler : new ArrayList<>(handlers)) {
			handler.a(seconds);
		}
		handlers.removeIf(h -> h instanceof org.andengine.b.b.b.b && ((org.andengine.b.b.b.b) h).done);
		for (org.andengine.c.d.a_2 sprite : scene.children) {
			sprite.tick(seconds);
		}
		looper.postDelayed(this, 16);
	}
}
