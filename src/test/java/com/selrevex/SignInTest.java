/*
 * Drives the game through Google sign-in. The client connects after start, and a resolvable
 * failure starts one resolution screen; a second failure starts none. The activity result then
 * reconnects and submits a second score. Stopping the game disconnects the client it held, and
 * restarting connects a client again.
 */
package com.selrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collections;

import org.junit.Test;

public class SignInTest extends GameDriver {

	private static int scoresSubmitted() {
		return Collections.frequency(standInLog(), "games: score 0 on LEADERBOARD_TIMES_PLAYED_ID");
	}

	@Test
	public void signInLeaderboardAndAnalytics() {
		start();
		assertFalse(gc.googleApiClient.isConnected());
		idle(2);
		assertTrue(gc.googleApiClient.isConnected());
		assertEquals(1, scoresSubmitted());
		assertEquals(1, Collections.frequency(standInLog(), "analytics: screenview MainActivity"));
		assertTrue(standInLog().contains("analytics: start GameActivity"));

		// The next connect consumes nextFailure, so each failing connect needs it set again.
		GoogleApiClient.nextFailure = new ConnectionResult(4, true);
		gc.googleApiClient.connect();
		idle(0.1);
		// 9001 is the request code the resolution helper starts its sign-in screen with.
		assertEquals(9001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		GoogleApiClient.nextFailure = new ConnectionResult(4, true);
		gc.googleApiClient.connect();
		idle(0.1);
		assertNull("resolved once", shadowOf(activity).getNextStartedActivityForResult());
		assertFalse(gc.googleApiClient.isConnected());

		activity.onActivityResult(9001, Activity.RESULT_OK, null);
		idle(0.1);
		assertTrue(gc.googleApiClient.isConnected());
		assertEquals(2, scoresSubmitted());
		GoogleApiClient.nextFailure = new ConnectionResult(4, true);
		gc.googleApiClient.connect();
		idle(0.1);
		activity.onConnectionSuspended(1);
		idle(0.1);
		assertTrue(gc.googleApiClient.isConnected());

		// Kept so the check below tests the client held before stopping, since the field is read
		// again after restart.
		GoogleApiClient stopped = gc.googleApiClient;
		controller.pause().stop();
		assertFalse("a stopped game lets go of its client", stopped.isConnected());
		controller.restart().resume();
		idle(0.1);
		assertTrue(gc.googleApiClient.isConnected());
	}
}
