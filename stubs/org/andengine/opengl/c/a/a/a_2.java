package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndEngine's BitmapTextureAtlas: a texture of a given size that holds image regions. */
public class a_2 {

	/** Width and height. */
	public final int b, c;

	/** Whether the texture is loaded. */
	public boolean d;

	/** The regions added. */
	public final List<org.andengine.opengl.c.c.a_2> e = new ArrayList<>();

	/**
	 * Texture options are ignored.
	 */
	public a_2(org.andengine.opengl.c.e pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pTextureOptions) {
		b = pWidth;
		c = pHeight;
	}

	/** load */
	public void f() {
		d = true;
	}

	/** unload */
	public void g() {
		d = false;
	}
}
