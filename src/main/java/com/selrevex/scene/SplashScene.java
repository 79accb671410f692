package com.selrevex.scene;

import com.selrevex.base.BaseScene;

/** The splash screen shown while the game loads. */
public class SplashScene extends BaseScene {

	public SplashScene() {
		// Centred: a 400 wide region in an 800 wide area sits at 200.
		sprite(this, (org.andengine.b.a.a_2.b - gc.splashRegion.a()) / 2, (org.andengine.b.a.a_2.c - gc.splashRegion.b()) / 2, gc.splashRegion);
	}

	@Override
	public int getSceneType() {
		return SceneManager.Phase.IDLE;
	}
}
