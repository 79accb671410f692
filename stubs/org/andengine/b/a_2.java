package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndEngine's Engine (no renderer): holds the scene and the audio managers, and once
 * started ticks its update handlers 32 times a second on the main looper.
 */
public class a_2 {

	private final List<org.andengine.b.b.a_2> updateHandlers = new CopyOnWriteArrayList<>();
	private final org.andengine.a.a_2 soundManager = new org.andengine.a.a_2();
	private final org.andengine.a.a_2 musicManager = new org.andengine.a.a_2();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private org.andengine.c.d.a_2 scene;

	public a_2(org.andengine.b.c.c pEngineOptions) {
	}

	/** setScene */
	public void a(org.andengine.c.d.a_2 pScene) {
		scene = pScene;
	}

	/** getScene */
	public org.andengine.c.d.a_2 e() {
		return scene;
	}

	/** registerUpdateHandler */
	public void a(org.andengine.b.b.a_2 pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	/** unregisterUpdateHandler */
	public void b(org.andengine.b.b.a_2 pUpdateHandler) {
		updateHandlers.remove(pUpdateHandler);
	}

	/** getSoundManager */
	public org.andengine.a.a_2 c() {
		return soundManager;
	}

	/** getMusicManager */
	public org.andengine.a.a_2 d() {
		return musicManager;
	}

	/** start */
	public void f() {
		final long start = SystemClock.uptimeMillis();
		handler.postAtTime(new Runnable() {
			private int ticks = 1;

			@Override
			public void run() {
				for (org.andengine.b.b.a_2 updateHandler : updateHandlers) {
					updateHandler.a(1 / 32F);
				}
				// Timed from start, so lateness never accumulates; each tick still reports 1/32 s.
				handler.postAtTime(this, start + ++ticks * 1000L / 32);
			}
		}, start + 1000L / 32);
	}
}
