package org.andengine.d.e;

/** Stand-in for the engine's debug log; it logs nothing. */
public class a {
	public static void a() {}
}
