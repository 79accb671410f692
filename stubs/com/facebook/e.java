package com.facebook;

import android.content.Intent;

/** Stand-in for the Facebook SDK's CallbackManager: no Facebook screen runs, so no result is its own. */
public interface e {

	/** onActivityResult */
	boolean a(int pRequestCode, int pResultCode, Intent pData);

	/** Factory */
	final class a_2 {

		/** create */
		public static e a() {
			return (pRequestCode, pResultCode, pData) -> false;
		}
	}
}
