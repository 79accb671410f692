package org.andengine.opengl.c;

/** Stand-in for AndEngine's TextureManager: with no renderer, atlases keep their own loaded state. */
public class e {
}
