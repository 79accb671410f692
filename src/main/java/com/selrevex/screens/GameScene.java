/*
 * Builds one level in its constructor: it counts the play in the play_games preferences, draws the
 * background regions, a ground row of tileset tiles with the level object and the player standing
 * on it, then the level label and the coin total read from those same preferences. Pause, resume
 * and quit move the level between running, an overlay with three buttons, and the level select.
 * Back and the menu key choose among these three by the paused flag.
 */
package com.selrevex.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.selrevex.base.BaseScene;
import com.selrevex.scene.SceneManager;

/** A level: its background, ground, level object, player, level and coin texts, and a pause overlay. */
public class GameScene extends BaseScene {

	public Player player;
	public boolean paused;
	public int coins;

	private final int level;
	private final org.andengine.c.f.a_2 coinsText;
	private org.andengine.c.a_2 pauseOverlay;

	public GameScene(int pLevel) {
		level = pLevel;
		gc.levelScene = this;
		gc.levelLoading = true;
		gc.levelCompleted = false;
		SharedPreferences preferences = gc.activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
		// Goes up by one on every construction, so Restart counts as another play; LevelFlowTest
		// reads 1, then 2 after a restart.
		preferences.edit().putInt("timesPlayedGP", preferences.getInt("timesPlayedGP", 0) + 1).commit();
		for (org.andengine.opengl.c.c.a_2 region : gc.backgroundRegions) {
			sprite(this, 0, 0, region);
		}
		// The ground top is the game height minus the tile height, and tiles are placed from x = 0
		// while x is below the game width, so the last tile may run past the edge, e.g. 64-wide
		// tiles across 800 give 13 tiles, at 0 through 768.
		float ground = org.andengine.b.a.a_2.c - gc.tilesetRegion.b();
		for (int x = 0; x < org.andengine.b.a.a_2.b; x += gc.tilesetRegion.a()) {
			sprite(this, x, ground, gc.tilesetRegion);
		}
		sprite(this, 680, ground - gc.levelObjectRegion.b(), gc.levelObjectRegion);
		player = new Player(80, ground - gc.image3Region.b(), gc.image3Region, gc.vertexBufferObjectManager);
		a(player);
		text(this, 20, 10, gc.smallFont, "Level " + level);
		coins = preferences.getInt("coinsCollectedGP", 0);
		coinsText = text(this, 520, 10, gc.smallFont, "");
		updateCoinsText();
		gc.music34.b();
		// Cleared only once every entity, the coin text and the music call are done.
		gc.levelLoading = false;
	}

	public void updateCoinsText() {
		coinsText.a("Coins: " + coins);
	}

	// The level stops behind an overlay with Resume, Restart and Quit.
	private void pause() {
		paused = true;
		gc.music34.c();
		pauseOverlay = new org.andengine.c.a_2(0, 0);
		a(pauseOverlay);
		sprite(pauseOverlay, 0, 0, gc.img83Region);
		button(pauseOverlay, 290, 140, gc.image9Region, 0, "Resume", this::resume);
		button(pauseOverlay, 290, 220, gc.image9Region, 0, "Restart", () -> SceneManager.getInstance().startLevel(gc.engine, level));
		button(pauseOverlay, 290, 300, gc.image9Region, 0, "Quit", this::quit);
	}

	private void resume() {
		paused = false;
		b(pauseOverlay);
		j.clear();
		gc.music34.b();
	}

	private void quit() {
		gc.levelScene = null;
		gc.music34.c();
		// levelScene is cleared first, so anything reading it sees no level; the ad call comes
		// before the level select shows.
		gc.activity.showAd();
		SceneManager.getInstance().showLevelSelect(gc.engine);
	}

	public void onActivityPaused() {
		pause();
	}

	// The music plays again; the level waits behind its overlay.
	public void onActivityResumed() {
		// paused stays true here, so the next back quits and the next menu key resumes.
		gc.music34.b();
	}

	@Override
	public int getSceneType() {
		return SceneManager.Phase.RUNNING;
	}

	@Override
	public void onBackKeyPressed() {
		// A first back opens the pause overlay; a second back, with the overlay open, quits to the
		// level select.
		if (paused) {
			quit();
		} else {
			pause();
		}
	}

	@Override
	public void onKeyPressed(int pKeyCode, KeyEvent pEvent) {
		// Only the menu key is handled, and it toggles between pause and resume without ever
		// quitting.
		if (pKeyCode == KeyEvent.KEYCODE_MENU) {
			if (paused) {
				resume();
			} else {
				pause();
			}
		}
	}
}
