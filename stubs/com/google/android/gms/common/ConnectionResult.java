package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for Google Play services' ConnectionResult: a failed connection, maybe with a resolution. */
public class ConnectionResult {

	private final int errorCode;
	private final boolean resolution;

	public ConnectionResult(int errorCode, boolean resolution) {
		this.errorCode = errorCode;
		this.resolution = resolution;
	}

	public boolean hasResolution() {
		return resolution;
	}

	/** Starts the sign-in screen that resolves the failure. */
	public void startResolutionForResult(Activity activity, int requestCode) {
		// A plain intent, not the real pending intent.
		activity.startActivityForResult(new Intent("com.google.android.gms.SIGN_IN"), requestCode);
	}

	@Override
	public String toString() {
		return "ConnectionResult{" + errorCode + "}";
	}
}
