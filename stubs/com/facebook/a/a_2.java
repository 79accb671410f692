package com.facebook.a;

import android.content.Context;

/** Stand-in for the Facebook SDK's AppEventsLogger (no events are sent). */
public final class a_2 {

	/** activateApp */
	public static void a(Context pContext) {
	}
}
