package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's scene: the attached sprites and the scene's scale. */
public class e {

	public final List<org.andengine.c.d.a_2> children = new ArrayList<>();
	public float scaleX = 1;
	public float scaleY = 1;

	public void b(final org.andengine.c.d.a_2 pEntity) {
		children.add(pEntity);
	}

	public void b(final float pScaleX) {
		scaleX = pScaleX;
	}

	public void c(final float pScaleY) {
		scaleY = pScaleY;
	}

	public void d(final float pScale) {
		scaleX = pScale;
		scaleY = pScale;
	}
}
