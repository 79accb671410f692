package com.selrevex.scene;

import com.selrevex.base.BaseScene;

/** The splash screen shown while the game loads. */
public class SplashScene extends BaseScene {

	public SplashScene() {
		sprite(this, (800 - gc.splashRegion.a()) / 2, (480 - gc.splashRegion.b()) / 2, gc.splashRegion);
	}

	@Override
	public int getSceneType() {
		return SceneManager.Phase.IDLE;
	}
}
