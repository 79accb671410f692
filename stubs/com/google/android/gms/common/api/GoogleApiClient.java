package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Google Play services' client (sign-in is not rebuilt): connect() connects on the
 * main looper and calls onConnected, or fails once with the result a test set. Connects and
 * disconnects are logged under "Stand-in".
 */
public class GoogleApiClient {

	/** Set by a test's own call: the next connection fails with this result. */
	public static ConnectionResult nextFailure;

	public interface ConnectionCallbacks {
		void onConnected(android.os.Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private final ConnectionCallbacks callbacks;
	private final OnConnectionFailedListener failedListener;
	private boolean connected;

	private GoogleApiClient(Builder builder) {
		callbacks = builder.callbacks;
		failedListener = builder.failedListener;
	}

	/**
	 * Each call posts a new attempt, even when already connected; Play services does nothing then.
	 */
	public void connect() {
		new Handler(Looper.getMainLooper()).post(() -> {
			ConnectionResult failure = nextFailure;
			nextFailure = null;
			connected = failure == null;
			if (connected) {
				Log.i("Stand-in", "sign-in: connected");
				callbacks.onConnected(null);
			} else {
				failedListener.onConnectionFailed(failure);
			}
		});
	}

	/** Stands for ending the connection; no callback follows. */
	public void disconnect() {
		connected = false;
		Log.i("Stand-in", "sign-in: disconnected");
	}

	public boolean isConnected() {
		return connected;
	}

	public static class Builder {

		private ConnectionCallbacks callbacks;
		private OnConnectionFailedListener failedListener;

		public Builder(Context context) {
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
			callbacks = listener;
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			failedListener = listener;
			return this;
		}

		/**
		 * APIs and scopes are ignored.
		 */
		public Builder addApi(String api) {
			return this;
		}

		public Builder addScope(String scope) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(this);
		}
	}
}
