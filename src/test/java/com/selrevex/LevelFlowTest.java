/*
 * Follows one long path through the menus and levels. Play leads to the level select with the menu
 * atlases unloaded and no banner, and a tap on a locked world's level opens the shop. A preference
 * write then opens world 2, and one of its levels is paused, restarted and quit while the play
 * count and interstitial count are checked. A later level loads its sounds, and a premium player
 * quits it without an interstitial before back returns to the menu.
 */
package com.selrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import com.selrevex.scene.MenuScene;
import com.selrevex.screens.GameScene;
import com.selrevex.screens.LevelSelectScene;
import com.selrevex.screens.ShopScene;

import org.junit.Test;

public class LevelFlowTest extends GameDriver {

	private int timesPlayed() {
		return activity.getSharedPreferences("play_games", Context.MODE_PRIVATE).getInt("timesPlayedGP", 0);
	}

	@Test
	public void menuToLevelsAndBack() {
		start();
		idle(2);
		tap(300, 220);
		assertTrue(scene() instanceof LevelSelectScene);
		assertTrue(gc.levelSelectAtlas.d);
		assertFalse(gc.menuAtlas.d || gc.smallMenuAtlas.d);
		assertFalse(activity.banner.isShown());

		tap(740, 220);
		tap(150, 120);
		// 740,220 hits the > arrow at 726,208, moving to world 2, whose first button is level 31.
		assertTrue("level 31 is locked", scene() instanceof ShopScene);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(scene() instanceof LevelSelectScene);
		// Writing world_unlocked1 opens world 2 with no purchase; the level button checks
		// worldOpen again when tapped.
		activity.getSharedPreferences("levels", Context.MODE_PRIVATE).edit().putBoolean("world_unlocked1", true).commit();
		// x 530 lies in the fifth column, which starts at 130 + 4 * 96 = 514, and y 120 lies in
		// the first row, so this is level 35.
		tap(530, 120);
		GameScene level35 = gc.levelScene;
		assertEquals(level35, scene());
		assertTrue(gc.tilesetRegion.d.endsWith("dora_img27.png"));
		assertEquals(2, gc.backgroundId);
		assertEquals(1, timesPlayed());
		assertTrue(gc.music34.e);

		key(KeyEvent.KEYCODE_BACK);
		assertTrue(level35.paused);
		// 300,230 hits Restart at 290,220, which builds a new GameScene, so the play count becomes
		// 2.
		tap(300, 230);
		assertTrue(scene() instanceof GameScene);
		assertNotSame(level35, scene());
		assertEquals(2, timesPlayed());

		key(KeyEvent.KEYCODE_BACK);
		// 300,310 hits Quit at 290,300.
		tap(300, 310);
		assertTrue(scene() instanceof LevelSelectScene);
		assertEquals(null, gc.levelScene);
		assertFalse(gc.music34.e);
		assertEquals(1, interstitials());

		tap(740, 220);
		tap(440, 190);
		assertEquals(7, gc.backgroundId);
		assertNotNull(gc.sound6);
		assertNotNull(gc.sound32);
		// With premium set, quitting this level shows no new interstitial, so the count stays at
		// 1.
		activity.premium = true;
		key(KeyEvent.KEYCODE_BACK);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(scene() instanceof LevelSelectScene);
		assertEquals(1, interstitials());

		activity.premium = false;
		// Back from the level select returns to the menu, whose atlases are loaded again and whose
		// banner shows.
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(scene() instanceof MenuScene);
		assertTrue(gc.menuAtlas.d && gc.smallMenuAtlas.d);
		assertTrue(activity.banner.isShown());
	}
}
