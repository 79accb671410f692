package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

/** Stand-in for AndEngine's SoundFactory: opens the sound asset under the base path. */
public final class b {

	private static String basePath = "";

	/** setAssetBasePath */
	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	/** createSoundFromAsset */
	public static a_2 a(org.andengine.a.a_2 pSoundManager, Context pContext, String pAssetPath) throws IOException {
		// Only checks that the asset opens.
		pContext.getAssets().open(basePath + pAssetPath).close();
		return new a_2();
	}
}
