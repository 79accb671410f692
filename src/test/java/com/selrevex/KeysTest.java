/*
 * Walks the back and menu keys from a level out to a finishing activity: the menu key toggles
 * pause both ways, back pauses and then quits to the level select, and back then leads to the main
 * menu and from there finishes the activity.
 */
package com.selrevex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.selrevex.scene.MenuScene;
import com.selrevex.screens.LevelSelectScene;

import org.junit.Test;

public class KeysTest extends GameDriver {

	@Test
	public void backAndMenuKeys() {
		start();
		idle(2);
		// Play on the main menu, then the first level button of world 1.
		tap(300, 220);
		tap(150, 120);
		key(KeyEvent.KEYCODE_MENU);
		assertTrue(gc.levelScene.paused);
		key(KeyEvent.KEYCODE_MENU);
		assertFalse(gc.levelScene.paused);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(gc.levelScene.paused);
		key(KeyEvent.KEYCODE_BACK);
		assertNull(gc.levelScene);
		assertTrue(scene() instanceof LevelSelectScene);

		key(KeyEvent.KEYCODE_BACK);
		assertTrue(scene() instanceof MenuScene);
		assertFalse(activity.isFinishing());
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}
}
