package com.selrevex.base;

import android.content.Context;
import android.view.KeyEvent;

import com.selrevex.scene.GameContext;

/** A scene of the game: the engine's scene, with the keys the activity hands on and its disposal. */
public abstract class BaseScene extends org.andengine.c.d.a_2 {

	/**
	 * The helpers read gc.vertexBufferObjectManager, so init must run before a scene adds
	 * anything.
	 */
	protected final GameContext gc = GameContext.getInstance();

	// One of SceneManager.Phase.
	public abstract int getSceneType();

	public void onBackKeyPressed() {
	}

	public void onKeyPressed(int pKeyCode, KeyEvent pEvent) {
	}

	// Drops every entity and touch area; the textures stay with their atlases.
	public void disposeScene() {
		d();
	}

	protected final void sprite(org.andengine.c.a_2 pParent, float pX, float pY, org.andengine.opengl.c.c.a_2 pRegion) {
		pParent.a(new org.andengine.c.e.a_2(pX, pY, pRegion, gc.vertexBufferObjectManager));
	}

	protected final org.andengine.c.f.a_2 text(org.andengine.c.a_2 pParent, float pX, float pY, org.andengine.opengl.a.a_2 pFont, CharSequence pText) {
		org.andengine.c.f.a_2 text = new org.andengine.c.f.a_2(pX, pY, pFont, pText, gc.vertexBufferObjectManager);
		pParent.a(text);
		return text;
	}

	// A button shows the given frame with its word on it, and runs the action when tapped.
	protected final org.andengine.c.f.a_2 button(org.andengine.c.a_2 pParent, float pX, float pY, org.andengine.opengl.c.c.b pRegion,
			int pTileIndex, CharSequence pWord, final Runnable pAction) {
		org.andengine.c.e.b button = new org.andengine.c.e.b(pX, pY, pRegion, gc.vertexBufferObjectManager) {
			@Override
			public boolean b(float pTouchX, float pTouchY) {
				pAction.run();
				return true;
			}
		};
		button.a(pTileIndex);
		pParent.a(button);
		c(button);
		// The word sits 10,10 inside the button. The text is returned rather than the button, so
		// callers can change the word later.
		return text(pParent, pX + 10, pY + 10, gc.smallFont, pWord);
	}

	// World 1 is open; world k opens once the "levels" preference world_unlocked{k-1} is set.
	protected final boolean worldOpen(int pWorld) {
		// World 1 never reads the preferences. World 2 reads world_unlocked1.
		return pWorld == 1 || gc.activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getBoolean("world_unlocked" + (pWorld - 1), false);
	}
}
