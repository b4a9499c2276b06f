package org.andengine.opengl.c;

/** Stand-in for the engine's texture manager; nothing is drawn, so it keeps nothing. */
public class e {}
