/*
 * Shows a single Loading text in the loading font at 260, 200 and reports its phase as
 * SceneManager.Phase.LOADING.
 */
package com.selrevex.screens;

import com.selrevex.base.BaseScene;
import com.selrevex.scene.SceneManager;

/** The wait screen between scenes. */
public class LoadingScene extends BaseScene {

	public LoadingScene() {
		text(this, 260, 200, gc.loadingFont, "Loading...");
	}

	@Override
	public int getSceneType() {
		return SceneManager.Phase.LOADING;
	}
}
