package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: adds image assets to atlases. */
public final class b {

	private static String basePath = "";

	/** setAssetBasePath */
	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	/** createFromAsset */
	public static org.andengine.opengl.c.c.a_2 a(a_2 pAtlas, Context pContext, String pAssetPath) {
		// No place in the atlas is given, unlike AndEngine's.
		return add(pAtlas, new org.andengine.opengl.c.c.a_2(), pContext, pAssetPath);
	}

	/** createTiledFromAsset */
	public static org.andengine.opengl.c.c.b a(a_2 pAtlas, Context pContext, String pAssetPath, int pColumns, int pRows) {
		return add(pAtlas, new org.andengine.opengl.c.c.b(pColumns, pRows), pContext, pAssetPath);
	}

	// Reads the image's size; an asset that cannot be read gets none, and its atlas then fails to build.
	private static <T extends org.andengine.opengl.c.c.a_2> T add(a_2 pAtlas, T pRegion, Context pContext, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		pRegion.d = basePath + pAssetPath;
		try (InputStream in = pContext.getAssets().open(pRegion.d)) {
			BitmapFactory.decodeStream(in, null, options);
			pRegion.g = options.outWidth;
			pRegion.h = options.outHeight;
		} catch (IOException e) {
			android.util.Log.e("AndEngine", "Could not open " + pRegion.d, e);
		}
		pAtlas.e.add(pRegion);
		return pRegion;
	}
}
