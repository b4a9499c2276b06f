package org.andengine.c.a;

/** Stand-in for the engine's modifier listener. */
public interface e {
	void a(org.andengine.d.h.e pModifier, Object pItem);

	void a(Object pItem);
}
