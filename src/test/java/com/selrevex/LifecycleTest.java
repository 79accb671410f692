/*
 * Checks what pausing and resuming the activity does. Volumes drop to 0 on pause and come back
 * from the sound preferences, and the menu music plays again. A running level pauses behind its
 * overlay and stays paused on resume. Both a focus change and a system UI change restore the same
 * decor flags.
 */
package com.selrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;

public class LifecycleTest extends GameDriver {

	private void assertVolumes(float music, float effects) {
		assertEquals(music, gc.engine.d().b, 0);
		assertEquals(effects, gc.engine.c().b, 0);
	}

	@Test
	public void pauseAndResume() {
		start();
		idle(2);
		// Written before the pause, so resume must read 0.5 and 0.8 from the preferences.
		activity.getSharedPreferences("sound", Context.MODE_PRIVATE).edit().putFloat("sound_music", 0.5F).putFloat("sound_effects", 0.8F).commit();
		controller.pause();
		assertVolumes(0, 0);
		gc.music7.c();
		controller.resume();
		assertVolumes(0.5F, 0.8F);
		assertTrue("the menu's music plays again", gc.music7.e);

		tap(300, 220);
		tap(150, 120);
		controller.pause();
		assertVolumes(0, 0);
		assertTrue(gc.levelScene.paused);
		assertFalse(gc.music34.e);
		assertTrue(texts().contains("Resume"));
		controller.resume();
		assertVolumes(0.5F, 0.8F);
		assertTrue(gc.music34.e);
		assertTrue("the level waits behind its overlay", gc.levelScene.paused);

		View decor = activity.getWindow().getDecorView();
		decor.setSystemUiVisibility(0);
		// The flags are cleared to 0 before each event, so each check shows that this event alone
		// sets them back.
		activity.onWindowFocusChanged(true);
		assertEquals(5894, decor.getSystemUiVisibility());
		decor.setSystemUiVisibility(0);
		decor.dispatchSystemUiVisibilityChanged(0);
		assertEquals(5894, decor.getSystemUiVisibility());
	}
}
