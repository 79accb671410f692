package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/** Stand-in for AndEngine's Font: a typeface asset and the texture it loads into. */
public class a_2 {

	private final org.andengine.opengl.c.a.a.a_2 texture;
	private final AssetManager assets;
	private final String path;

	/** The typeface, once loaded. */
	public Typeface d;

	a_2(org.andengine.opengl.c.a.a.a_2 pTexture, AssetManager pAssets, String pPath) {
		texture = pTexture;
		assets = pAssets;
		path = pPath;
	}

	/** load */
	public void c() {
		d = Typeface.createFromAsset(assets, path);
		texture.f();
	}
}
