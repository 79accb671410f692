/*
 * Runs as a JUnit test so the Robolectric runner sets up Android, and main wraps that run to exit
 * with 0 on success and 1 on failure. The screen prints once at start and again after 2.5 seconds.
 * For each input line the loop echoes it, applies the command, idles half a second, tears the
 * activity down if it is finishing, and prints again. logsShown holds how many log messages are
 * already printed, so each one appears only once.
 */
package com.selrevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs GameActivity under Robolectric, then reads commands from standard input (tap X Y
 * in game coordinates, back, key CODE, wait SECONDS, pause, resume, stop, restart, ok, quit) and
 * after each prints the screen: the active scene's sprites and texts, the views that show, the
 * volumes, an open dialog, and what the stand-ins were asked.
 */
public class Launcher extends GameDriver {

	private int logsShown;

	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		print();
		idle(2.5);
		print();
		// Stops at end of input. A blank line splits into one empty word and falls to unknown
		// command, while a command missing its argument throws and ends the run as a failed test.
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			System.out.println("> " + line);
			switch (words[0]) {
			case "tap":
				tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
				break;
			case "back":
				key(KeyEvent.KEYCODE_BACK);
				break;
			case "key":
				key(Integer.parseInt(words[1]));
				break;
			case "wait":
				idle(Double.parseDouble(words[1]));
				break;
			case "pause":
				controller.pause();
				break;
			case "resume":
				controller.resume();
				break;
			case "stop":
				// The controller steps follow lifecycle order, so stop pauses first and restart
				// resumes after restarting.
				controller.pause().stop();
				break;
			case "restart":
				controller.restart().resume();
				break;
			case "ok":
				// Clicks the neutral button only if the latest dialog is still showing, so ok with
				// no open dialog does nothing.
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				if (dialog != null && dialog.isShowing()) {
					dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
				}
				break;
			case "quit":
				activity.finish();
				break;
			default:
				System.out.println("unknown command");
			}
			idle(0.5);
			// Once finishing, the log is also sent to standard output and the activity runs its
			// pause, stop and destroy steps before the next print.
			if (activity.isFinishing()) {
				ShadowLog.stream = System.out;
				controller.pause().stop().destroy();
			}
			print();
		}
	}

	private void print() {
		System.out.println("== " + scene().getClass().getSimpleName());
		print(scene(), 0, 0);
		print(activity.getWindow().getDecorView());
		// Prints the b values of engine.d() and engine.c() to two decimals, under the labels music
		// and effects.
		System.out.printf("  volume: music %.2f, effects %.2f%n", gc.engine.d().b, gc.engine.c().b);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: " + shadowOf(dialog).getMessage());
		}
		List<String> logs = standInLog();
		// Starts at logsShown, so only messages logged since the last print appear.
		for (; logsShown < logs.size(); logsShown++) {
			System.out.println(logs.get(logsShown));
		}
	}

	private static void print(org.andengine.c.a_2 entity, float x, float y) {
		for (org.andengine.c.a_2 child : entity.i) {
			// Each child's g and h are added to its parent's printed position, e.g. a button word
			// at 290 + 10, 140 + 10 inside an overlay at 0,0 prints at 300,150.
			float childX = x + child.g, childY = y + child.h;
			if (child instanceof org.andengine.c.e.a_2 sprite) {
				// Tiled sprites append their k in brackets; plain sprites append nothing.
				String frame = sprite instanceof org.andengine.c.e.b tiled ? "[" + tiled.k + "]" : "";
				System.out.printf("  sprite %s%s at %.0f,%.0f size %dx%d%n", sprite.j.d, frame, childX, childY, sprite.j.a(), sprite.j.b());
			} else if (child instanceof org.andengine.c.f.a_2 text) {
				System.out.printf("  text \"%s\" at %.0f,%.0f%n", text.k, childX, childY);
			}
			print(child, childX, childY);
		}
	}

	private static void print(View view) {
		// A view that is not visible cuts off its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// TextView is tested first, so a Button, being a TextView, prints its text; views that are
		// neither a TextView nor a ViewGroup print nothing.
		if (view instanceof TextView text) {
			System.out.println("  view \"" + text.getText() + "\"");
		} else if (view instanceof ViewGroup group) {
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
