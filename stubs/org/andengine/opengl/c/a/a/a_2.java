package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's texture atlas: its size and the asset paths of its sources. */
public class a_2 {

	public int width;
	public int height;
	public final List<String> sources = new ArrayList<>();
	public boolean loaded;

	public a_2(final org.andengine.opengl.c.e textures, final int width, final int height, final org.andengine.opengl.c.f options) {
		a(width, height);
	}

	public void a(final int pWidth, final int pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public void j() {
		loaded = true;
	}

	public void l() {
		sources.clear();
	}
}
