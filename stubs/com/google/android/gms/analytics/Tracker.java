package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/** Stand-in for the analytics Tracker: logs each hit sent, with the screen it names. */
public class Tracker {

	private String screenName;

	/**
	 * Ignored, as is the next switch.
	 */
	public void enableAdvertisingIdCollection(boolean enabled) {
	}

	public void enableAutoActivityTracking(boolean enabled) {
	}

	public void setScreenName(String name) {
		screenName = name;
	}

	public void send(Map<String, String> hit) {
		Log.i("Stand-in", "analytics: " + hit.get("&t") + " " + screenName);
	}
}
