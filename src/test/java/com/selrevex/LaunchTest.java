/*
 * Checks launch timing and what gets loaded: the splash stays through 1.9 seconds and the main
 * menu replaces it by 2.0, with the menu atlases, four fonts, sounds and menu music in place, the
 * splash atlas and region released, and the splash scene emptied.
 */
package com.selrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrevex.base.BaseScene;
import com.selrevex.scene.SplashScene;
import com.selrevex.scene.MenuScene;

import org.junit.Test;

public class LaunchTest extends GameDriver {

	@Test
	public void splashThenMainMenuWithEverythingLoaded() {
		start();
		BaseScene splash = scene();
		assertTrue(splash instanceof SplashScene);
		assertTrue(gc.splashAtlas.d);
		// 1.9 seconds falls just short of the switch and 0.1 more reaches it, so the test pins the
		// switch between 1.9 and 2.0 seconds.
		idle(1.9);
		assertEquals(splash, scene());
		assertFalse(activity.likeButton.isShown());

		idle(0.1);
		assertTrue(scene() instanceof MenuScene);
		assertEquals(gc.mainMenuScene, scene());
		assertTrue(gc.menuAtlas.d && gc.smallMenuAtlas.d && gc.tiledAtlas.d && gc.image2Atlas.d && gc.image10Atlas.d);
		assertNotNull(gc.loadingFont.d);
		assertNotNull(gc.largeFont.d);
		assertNotNull(gc.smallFont.d);
		assertNotNull(gc.defaultFont.d);
		assertNotNull(gc.sound18);
		assertNotNull(gc.sound23);
		assertTrue(gc.music7.d && gc.music7.e);
		assertFalse(gc.music17.d);
		assertNull(gc.splashAtlas);
		assertNull(gc.splashRegion);
		assertTrue(splash.i.isEmpty());
		// The like button stays hidden during the splash and shows once the menu is up.
		assertTrue(activity.likeButton.isShown());
	}
}
