package org.andengine.opengl.a;

import android.content.res.AssetManager;

/** Stand-in for AndEngine's FontFactory: fonts from assets under a base path. */
public final class b {

	private static String basePath = "";

	/** setAssetBasePath */
	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	/** createFromAsset with a size and a stroke width */
	public static a_2 a(c pFontManager, org.andengine.opengl.c.a.a.a_2 pTexture, AssetManager pAssets, String pAssetPath, float pSize, float pStroke) {
		// Size and stroke width are ignored.
		return new a_2(pTexture, pAssets, basePath + pAssetPath);
	}

	/** createFromAsset with the default size */
	public static a_2 a(c pFontManager, org.andengine.opengl.c.a.a.a_2 pTexture, AssetManager pAssets, String pAssetPath) {
		return new a_2(pTexture, pAssets, basePath + pAssetPath);
	}
}
