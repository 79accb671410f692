package org.andengine.g.d;

import android.util.Log;

/** Stand-in for AndEngine's Debug log. */
public final class a_2 {

	/** Logs an error. */
	public static void b() {
		Log.e("AndEngine", "Error", new Throwable());
	}
}
