package org.andengine.b.a;

/** Stand-in for the engine's camera: its size and one flag. */
public class a_2 {

	public final float width;
	public final float height;
	private boolean flag;

	public a_2(final float width, final float height) {
		this.width = width;
		this.height = height;
	}

	public void a(final boolean flag) {
		this.flag = flag;
	}

	public boolean j() {
		return flag;
	}
}
