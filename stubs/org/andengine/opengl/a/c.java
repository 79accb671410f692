package org.andengine.opengl.a;

/** Stand-in for AndEngine's FontManager: with no renderer, fonts keep their own loaded state. */
public class c {
}
