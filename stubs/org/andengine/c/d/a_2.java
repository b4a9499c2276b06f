package org.andengine.c.d;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's sprite: a texture region with a place, scale, visibility and modifiers. */
public class a_2 {

	public static final Object E = new Object();

	public final org.andengine.opengl.c.c.b region;
	private float x, y;
	public float scale = 1;
	public boolean visible = true;
	private final List<org.andengine.d.h.e> modifiers = new ArrayList<>();

	public a_2(final org.andengine.opengl.c.c.b region, final org.andengine.opengl.d.b vertexBuffers) {
		this.region = region;
	}

	public a_2(final org.andengine.opengl.c.c.b region, final org.andengine.c.d.a.c vertexBuffer) {
		this.region = region;
	}

	public float g_() {
		return x;
	}

	public float f() {
		return y;
	}

	public void a_(final float pX, final float pY) {
		x = pX;
		y = pY;
	}

	public void a(final boolean pVisible) {
		visible = pVisible;
	}

	public void d(final float pScale) {
		scale = pScale;
	}

	public void a(final org.andengine.d.h.e pModifier) {
		modifiers.add(pModifier);
	}

	/** Runs the modifiers for one tick; a finished one is dropped after its listener has run. */
	public void tick(final float seconds) {
		for (org.andengine.d.h.e modifier : new ArrayList<>(modifiers)) {
			if (modifier.tick(seconds, this)) {
				modifiers.remove(modifier);
			}
		}
	}

	/** The image this sprite shows: its atlas's current source, while visible and once the atlas is loaded. */
	public String shows() {
		return visible && region.atlas.loaded && !region.atlas.sources.isEmpty()
				? region.atlas.sources.get(region.atlas.sources.size() - 1) : null;
	}
}
