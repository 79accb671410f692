/*
 * Base for the tests and the Launcher: start builds GameActivity through the full Robolectric
 * setup, and every input helper then runs the main looper forward so that posted and delayed work
 * happens. Taps and keys go in as down and up pairs through the activity's dispatch methods,
 * followed by half a second of idle time. The scene queries read SceneManager's active scene and
 * walk its entity tree.
 */
package com.selrevex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.selrevex.base.BaseScene;
import com.selrevex.scene.GameContext;
import com.selrevex.scene.SceneManager;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts GameActivity under Robolectric and drives it as a user would: time passing, taps and keys. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameDriver {

	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;
	protected final GameContext gc = GameContext.getInstance();

	protected void start() {
		// setup runs the create, start and resume steps, so the activity is live and has shown its
		// first scene before any test step.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	protected static void idle(double seconds) {
		// Runs every main looper task due within this many milliseconds; fractions of a
		// millisecond are dropped, e.g. 0.0015 seconds becomes 1 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	// A tap at (x, y) in the 800 x 480 game area, then half a second.
	protected void tap(float x, float y) {
		// Scales game coordinates by j's size over the game size, e.g. x 400 with a 1600-wide j
		// becomes 800.
		x = x * activity.j.getWidth() / org.andengine.b.a.a_2.b;
		y = y * activity.j.getHeight() / org.andengine.b.a.a_2.c;
		long now = SystemClock.uptimeMillis();
		// Down and up carry the same time and point, so the touch is a tap with no movement.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		idle(0.5);
	}

	protected void key(int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		idle(0.5);
	}

	protected static BaseScene scene() {
		return SceneManager.getInstance().activeScene;
	}

	private static Stream<org.andengine.c.a_2> entities(org.andengine.c.a_2 parent) {
		// Each entity comes just before everything below it, depth first, so texts() lists texts
		// in tree order.
		return parent.i.stream().flatMap(child -> Stream.concat(Stream.of(child), entities(child)));
	}

	// The texts that the active scene shows.
	protected static List<String> texts() {
		return entities(scene()).filter(entity -> entity instanceof org.andengine.c.f.a_2)
				.map(text -> ((org.andengine.c.f.a_2) text).k.toString()).collect(Collectors.toList());
	}

	// What the stand-ins were asked.
	protected static List<String> standInLog() {
		// Keeps only the message of each entry logged under this one tag, in the order logged.
		return ShadowLog.getLogsForTag("Stand-in").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	protected static int interstitials() {
		// Counts exact matches among all logged messages, so each interstitial shown adds one.
		return Collections.frequency(standInLog(), "ads: interstitial shown");
	}
}
