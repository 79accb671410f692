package com.selrevex.scene;

import com.selrevex.base.BaseScene;
import com.selrevex.screens.ShopScene;

/** The main menu: Play leads to the level select, Shop to the shop; back leaves the game. */
public class MenuScene extends BaseScene {

	public MenuScene() {
		// The new menu replaces any earlier one in the context and starts the menu music when
		// built.
		gc.mainMenuScene = this;
		sprite(this, 0, 0, gc.image2Region);
		sprite(this, 200, 40, gc.image10Region);
		button(this, 280, 200, gc.image103Region, 0, "Play", () -> SceneManager.getInstance().showLevelSelect(gc.engine));
		button(this, 280, 300, gc.image103Region, 0, "Shop", () -> SceneManager.getInstance().setScene(new ShopScene(this)));
		gc.music7.b();
	}

	// Plays the menu music again when the menu is the scene that shows.
	public void resume() {
		// Only when the menu shows, so its music never starts over another scene.
		if (SceneManager.getInstance().activeScene == this) {
			gc.music7.b();
		}
	}

	@Override
	public int getSceneType() {
		return SceneManager.Phase.READY;
	}

	@Override
	public void onBackKeyPressed() {
		// Back on the menu ends the activity, as KeysTest checks.
		gc.activity.finish();
	}
}
