package com.selrevex.screens;

import com.selrevex.base.BaseScene;
import com.selrevex.scene.SceneManager;

/** Four worlds of 30 levels: a button per level of the world shown, and arrows between worlds. */
public class LevelSelectScene extends BaseScene {

	private int world = 1;

	public LevelSelectScene() {
		show();
	}

	// Draws the world shown; its levels show open (frame 0) or locked (frame 1).
	public void show() {
		// The old drawing is cleared first, so redrawing for another world doesn't stack arrows
		// and buttons.
		d();
		sprite(this, 0, 0, gc.img16Region);
		text(this, 300, 20, gc.largeFont, "World " + world);
		// Arrows exist only where a world lies beyond, keeping world from 1 to 4.
		if (world > 1) {
			button(this, 10, 208, gc.img11Region, 0, "<", () -> {
				world--;
				show();
			});
		}
		if (world < 4) {
			button(this, 726, 208, gc.img13Region, 0, ">", () -> {
				world++;
				show();
			});
		}
		int frame = worldOpen(world) ? 0 : 1;
		for (int i = 0; i < 30; i++) {
			// Levels are numbered across worlds: in world 2, button 4 is level 35. Buttons sit six
			// to a row, 96 apart and 72 down.
			final int level = (world - 1) * 30 + i + 1;
			button(this, 130 + i % 6 * 96, 100 + i / 6 * 72, gc.img12Region, frame, String.valueOf(level), () -> {
				// Whether the world is open is asked again at the tap, so a world unlocked while
				// this scene stays opens before a redraw shows it.
				if (worldOpen(world)) {
					SceneManager.getInstance().loadGameLevel(gc.engine, level);
				} else {
					SceneManager.getInstance().setScene(new ShopScene(this));
				}
			});
		}
	}

	@Override
	public int getSceneType() {
		return SceneManager.Phase.READY;
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().showMainMenu(gc.engine);
	}
}
