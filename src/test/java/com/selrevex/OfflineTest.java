/*
 * With no active network set before start, checks that after two seconds the API client is not
 * connected, no message starting with games: was logged, and the like button stays hidden.
 */
package com.selrevex;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OfflineTest extends GameDriver {

	@Test
	public void offlineNoSignInAndNoSocialPanel() {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		start();
		idle(2);
		assertFalse(gc.googleApiClient.isConnected());
		assertFalse(standInLog().stream().anyMatch(log -> log.startsWith("games:")));
		assertFalse(activity.likeButton.isShown());
	}
}
