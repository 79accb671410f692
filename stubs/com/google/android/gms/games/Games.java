package com.google.android.gms.games;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for Google Play Games (not rebuilt): scores submitted are logged under "Stand-in". */
public final class Games {

	public static final String API = "Games.API";
	public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";
	public static final LeaderboardsClient Leaderboards = new LeaderboardsClient();

	public static final class LeaderboardsClient {

		public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Log.i("Stand-in", "games: score " + score + " on " + leaderboardId);
		}
	}
}
