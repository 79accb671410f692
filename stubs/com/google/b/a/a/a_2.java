package com.google.b.a.a;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for the games sample's BaseGameUtils. */
public final class a_2 {

	/**
	 * resolveConnectionFailure: starts the result's resolution for request code 9001 and returns
	 * true, or shows the message and returns false when it has none.
	 */
	public static boolean a(Activity pActivity, GoogleApiClient pClient, ConnectionResult pResult, String pMessage) {
		if (pResult.hasResolution()) {
			pResult.startResolutionForResult(pActivity, 9001);
			return true;
		}
		new AlertDialog.Builder(pActivity).setMessage(pMessage).setNeutralButton("OK", null).show();
		return false;
	}
}
