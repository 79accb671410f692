package com.selrevex;

import ads.InterstitialAd;

/** The interstitial ads, shown in turn from currentIndex; attempts counts the tries of one showing. */
public class AdManager {

	public int attempts;
	/**
	 * The array holds one ad, so only index 0 is in range.
	 */
	public int currentIndex;
	public final InterstitialAd[] ads;

	public AdManager(GameActivity activity) {
		ads = new InterstitialAd[] { new InterstitialAd(activity) };
	}
}
