package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK's entry point (social sign-in is not rebuilt). */
public final class l {

	/** sdkInitialize */
	public static void a(Context pContext) {
	}
}
