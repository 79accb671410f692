/*
 * Switches the game between its loading, level-select, game and main-menu scenes through one
 * shared SceneManager, and loads the textures and sounds each destination needs into the
 * GameContext singleton. Every transition method first makes loadingScene active through setScene.
 * It then hands mEngine.a a 0.1-second callback object that passes itself to mEngine.b, does the
 * loading, and ends by calling setScene with the new scene. setScene is the only place that
 * updates activeScene and sceneType, so both stay in step with the scene last given to engine.a.
 * Atlases and regions are kept in GameContext fields, so a later call finds them there and, for
 * the level-select and main game atlases, only calls f() on them again.
 */
package com.selrevex.scene;

import com.selrevex.base.BaseScene;
import com.selrevex.screens.GameScene;
import com.selrevex.screens.LevelSelectScene;
import com.selrevex.screens.LoadingScene;

import java.io.IOException;

import org.andengine.opengl.c.a.a.b;
import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.f;

public final class SceneManager {

	/**
	 * Built eagerly during class initialization, so GameContext.getInstance().engine must already
	 * be set when SceneManager is first touched; otherwise engine stays null and the first
	 * setScene call throws.
	 */
	private static final SceneManager instance = new SceneManager();

	/**
	 * Assigned from outside this class. showMainMenu passes menuScene straight to setScene, which
	 * calls getSceneType on it, so menuScene must be non-null before that call.
	 */
	public BaseScene splashScene, menuScene;

	/**
	 * Every transition activates this scene before anything else, so it must be assigned before
	 * any of them runs.
	 */
	public LoadingScene loadingScene;

	/**
	 * Always the scene most recently passed to setScene.
	 */
	public BaseScene activeScene;

	/**
	 * levelScene is replaced with a new GameScene on each level load. levelSelectScene being null
	 * only decides whether the level-select atlas is built from scratch; a new LevelSelectScene is
	 * still created on every visit.
	 */
	private BaseScene levelScene, levelSelectScene;

	/**
	 * Holds Phase.IDLE (1) until the first setScene copies the type reported by the scene itself.
	 */
	private int sceneType = Phase.IDLE;

	private org.andengine.b.a_2 engine;

	/**
	 * Reads the engine once; later changes to GameContext.engine are not seen here.
	 */
	public SceneManager() {
		engine = GameContext.getInstance().engine;
	}

	public static SceneManager getInstance() {
		return instance;
	}

	/**
	 * Hands the scene to engine.a first and only then records it, so activeScene and sceneType
	 * change only if that call returns normally.
	 */
	public final void setScene(BaseScene pScene) {
		engine.a(pScene);
		activeScene = pScene;
		sceneType = pScene.getSceneType();
	}

	/**
	 * levelScene is cleared right away, while the level select is built only after the delay, so
	 * loadingScene is active in between.
	 */
	public final void showLevelSelect(final org.andengine.b.a_2 mEngine) {
		setScene(loadingScene);
		levelScene = null;
		GameContext.getInstance().unloadMenuResources();
		// The callback runs later, after loadingScene is already active, and passes itself to
		// mEngine.b before it does anything else.
		mEngine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {

			@Override
			public final void a(org.andengine.b.b.b.b arg0) {
				mEngine.b(arg0);
				// On the first visit the atlas and its six regions are created from scratch. On
				// later visits the atlas already stored in GameContext only gets f() called on it
				// again.
				if (levelSelectScene == null) {
					GameContext gc = GameContext.getInstance();
					gc.levelSelectAtlas = new c(gc.activity.k(), 1024, 1024, f.b);
					b.a("gfx/level_select/");
					gc.img12Region = b.a(gc.levelSelectAtlas, gc.activity, "dora_img12.png", 3, 1);
					gc.img15Region = b.a(gc.levelSelectAtlas, gc.activity, "dora_img15.png", 2, 1);
					gc.img13Region = b.a(gc.levelSelectAtlas, gc.activity, "dora_img13.png", 2, 1);
					gc.img11Region = b.a(gc.levelSelectAtlas, gc.activity, "dora_img11.png", 2, 1);
					gc.img14Region = b.a(gc.levelSelectAtlas, gc.activity, "dora_img14.png", 1, 3);
					gc.img16Region = b.a(gc.levelSelectAtlas, gc.activity, "dora_img16.png");
					try {
						// A failure in this call is caught and handled by
						// org.andengine.g.d.a_2.b(); the method still goes on to build and show
						// the level-select scene.
						gc.levelSelectAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gc.levelSelectAtlas.f();
					} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
						org.andengine.g.d.a_2.b();
					}
				} else {
					GameContext.getInstance().levelSelectAtlas.f();
				}

				// Ads are hidden here and shown again only in showMainMenu.
				GameContext.getInstance().activity.setAdsVisible(false);

				levelSelectScene = new LevelSelectScene();
				setScene(levelSelectScene);

			}

		}));
	}

	public final void loadGameLevel(final org.andengine.b.a_2 mEngine,
			final int level) {
		// loadingScene becomes the active scene before any loading starts, and stays active until
		// the delayed callback below swaps in the new GameScene.
		setScene(loadingScene);

		// Sounds are picked by exact level value, not by range. For example, level 30 or 40 loads
		// four sounds, level 35 loads none here, and 70 through 120 in steps of ten call
		// loadLateLevelSounds. Other levels skip this block. An IOException is printed and loading
		// continues.
		if (level == 10 || level == 20) {
			GameContext gc = GameContext.getInstance();
			org.andengine.a.c.b.a("mfx/");
			try {
				if (gc.sound38 == null) {
					gc.sound38 = org.andengine.a.c.b.a(gc.engine.c(), gc.activity, "dora_sound38.mp3");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (level == 30 || level == 40) {
			GameContext gc = GameContext.getInstance();
			org.andengine.a.c.b.a("mfx/");
			try {
				// Only sound6 is checked, so when sound6 is already loaded the other three are not
				// reloaded either.
				if (gc.sound6 == null) {
					gc.sound6 = org.andengine.a.c.b.a(gc.engine.c(), gc.activity, "dora_sound6.mp3");
					gc.sound23 = org.andengine.a.c.b.a(gc.engine.c(), gc.activity, "dora_sound23.mp3");
					gc.sound37 = org.andengine.a.c.b.a(gc.engine.c(), gc.activity, "dora_sound37.mp3");
					gc.sound32 = org.andengine.a.c.b.a(gc.engine.c(), gc.activity, "dora_sound32.mp3");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (level == 50) {
			GameContext gc = GameContext.getInstance();
			org.andengine.a.c.b.a("mfx/");
			try {
				if (gc.sound16 == null) {
					gc.sound16 = org.andengine.a.c.b.a(gc.engine.c(), gc.activity, "dora_sound16.mp3");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (level == 60) {
			GameContext gc = GameContext.getInstance();
			org.andengine.a.c.b.a("mfx/");
			try {
				if (gc.sound47 == null) {
					gc.sound47 = org.andengine.a.c.b.a(gc.engine.c(), gc.activity, "dora_sound47.mp3");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (level == 70 || level == 80) {
			GameContext gc = GameContext.getInstance();
			gc.loadLateLevelSounds();

		} else if (level == 90 || level == 100) {
			GameContext gc = GameContext.getInstance();
			gc.loadLateLevelSounds();

		} else if (level == 110 || level == 120) {
			GameContext gc = GameContext.getInstance();
			gc.loadLateLevelSounds();
		}

		// Both run now, before the delay, while the game-atlas work waits for the callback.
		GameContext.getInstance().unloadMenuResources();
		GameContext.getInstance().loadGameResources();

		// The 0.1f delay with false lets the switch to loadingScene happen before the heavy atlas
		// work. The handler is passed to mEngine.b on entry, before any loading.
		mEngine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {

			@Override
			public final void a(org.andengine.b.b.b.b arg0) {
				mEngine.b(arg0);
				GameContext gc = GameContext.getInstance();
				boolean backgroundReplaced = true;

				// The full build happens only while all three main game atlases are null. If any
				// one of them exists, the else branch just calls f() on those three.
				if (gc.gameAtlas == null && gc.secondGameAtlas == null && gc.thirdGameAtlas == null) {
					gc.gameAtlas = new c(gc.activity.k(), 1024, 1024, f.b);
					gc.secondGameAtlas = new c(gc.activity.k(), 1024, 1024, f.b);
					gc.thirdGameAtlas = new c(gc.activity.k(), 1024, 1024, f.b);
					gc.backgroundAtlas = new c(gc.activity.k(), 1024, 1024, f.b);
					gc.fourthGameAtlas = new c(gc.activity.k(), 1024, 1024, f.b);
					gc.tilesetAtlas = new c(gc.activity.k(), 1024, 1024, f.b);
					gc.img83Atlas = new c(gc.activity.k(), 1024, 512, f.b);
					gc.img78Atlas = new c(gc.activity.k(), 512, 256, f.b);
					gc.img49Atlas = new c(gc.activity.k(), 128, 128, f.b);
					gc.levelObjectAtlas = new c(gc.activity.k(), 128, 128, f.b);
					gc.img29Atlas = new c(gc.activity.k(), 256, 512, f.i);
					b.a("gfx/game/");
					gc.img45Region = b.a(gc.gameAtlas, gc.activity, "dora_img45.png", 6, 1);
					gc.img29Region = b.a(gc.img29Atlas, gc.activity, "dora_img29.png", 3, 3);
					gc.img46Region = b.a(gc.gameAtlas, gc.activity, "dora_img46.png", 3, 1);
					gc.img19Region = b.a(gc.gameAtlas, gc.activity, "dora_img19.png");
					gc.img69Region = b.a(gc.gameAtlas, gc.activity, "dora_img69.png");
					gc.img61Region = b.a(gc.gameAtlas, gc.activity, "dora_img61.png", 4, 1);
					gc.img47Region = b.a(gc.gameAtlas, gc.activity, "dora_img47.png", 4, 1);
					gc.img82Region = b.a(gc.gameAtlas, gc.activity, "dora_img82.png", 4, 1);
					gc.img67Region = b.a(gc.gameAtlas, gc.activity, "dora_img67.png", 2, 1);
					gc.img28Region = b.a(gc.gameAtlas, gc.activity, "dora_img28.png", 4, 1);
					gc.img65Region = b.a(gc.gameAtlas, gc.activity, "dora_img65.png", 2, 1);
					// This atlas is local and gets f() without the a(...) call used on the others,
					// so no reference to it remains in GameContext, only to its region.
					org.andengine.opengl.c.a.a.a_2 img59Atlas = new org.andengine.opengl.c.a.a.a_2(gc.activity.k(), 16, 512, f.d);
					gc.img59Region = b.a(img59Atlas, gc.activity, "dora_img59.png");
					img59Atlas.f();
					gc.img51Region = b.a(gc.gameAtlas, gc.activity, "dora_img51.png", 1, 1);
					gc.img84Region = b.a(gc.gameAtlas, gc.activity, "dora_img84.png", 1, 5);
					gc.img20Region = b.a(gc.gameAtlas, gc.activity, "dora_img20.png");
					gc.img54Region = b.a(gc.gameAtlas, gc.activity, "dora_img54.png");
					gc.img48Region = b.a(gc.gameAtlas, gc.activity, "dora_img48.png", 2, 1);
					gc.img81Region = b.a(gc.gameAtlas, gc.activity, "dora_img81.png", 2, 1);
					gc.img71Region = b.a(gc.gameAtlas, gc.activity, "dora_img71.png", 2, 1);
					gc.img91Region = b.a(gc.secondGameAtlas, gc.activity, "dora_img91.png", 2, 1);
					gc.img73Region = b.a(gc.gameAtlas, gc.activity, "dora_img73.png", 2, 1);
					gc.img93Region = b.a(gc.secondGameAtlas, gc.activity, "dora_img93.png", 1, 3);
					gc.img76Region = b.a(gc.secondGameAtlas, gc.activity, "dora_img76.png", 9, 1);
					gc.img50Region = b.a(gc.fourthGameAtlas, gc.activity, "dora_img50.png", 1, 1);
					gc.img77Region = b.a(gc.gameAtlas, gc.activity, "dora_img77.png", 2, 1);
					gc.img63Region = b.a(gc.gameAtlas, gc.activity, "dora_img63.png", 5, 1);
					gc.img25Region = b.a(gc.gameAtlas, gc.activity, "dora_img25.png", 3, 1);
					gc.img62Region = b.a(gc.gameAtlas, gc.activity, "dora_img62.png", 5, 1);
					gc.img41Region = b.a(gc.gameAtlas, gc.activity, "dora_img41.png", 3, 2);
					gc.img34Region = b.a(gc.gameAtlas, gc.activity, "dora_img34.png", 2, 1);
					gc.img92Region = b.a(gc.gameAtlas, gc.activity, "dora_img92.png", 5, 1);
					gc.img78Region = b.a(gc.img78Atlas, gc.activity, "dora_img78.png", 5, 1);
					gc.img53Region = b.a(gc.secondGameAtlas, gc.activity, "dora_img53.png", 5, 1);
					gc.img60Region = b.a(gc.secondGameAtlas, gc.activity, "dora_img60.png", 5, 1);
					gc.img68Region = b.a(gc.secondGameAtlas, gc.activity, "dora_img68.png", 5, 1);
					gc.img39Region = b.a(gc.secondGameAtlas, gc.activity, "dora_img39.png", 3, 1);
					gc.img52Region = b.a(gc.gameAtlas, gc.activity, "dora_img52.png", 7, 1);
					gc.img90Region = b.a(gc.secondGameAtlas, gc.activity, "dora_img90.png");
					gc.img95Region = b.a(gc.secondGameAtlas, gc.activity, "dora_img95.png", 3, 1);
					gc.img24Region = b.a(gc.secondGameAtlas, gc.activity, "dora_img24.png", 4, 1);
					gc.img44Region = b.a(gc.secondGameAtlas, gc.activity, "dora_img44.png", 2, 5);
					gc.img31Region = b.a(gc.gameAtlas, gc.activity, "dora_img31.png", 2, 1);
					gc.img38Region = b.a(gc.gameAtlas, gc.activity, "dora_img38.png", 2, 1);
					gc.img85Region = b.a(gc.gameAtlas, gc.activity, "dora_img85.png", 2, 1);
					gc.img57Region = b.a(gc.thirdGameAtlas, gc.activity, "dora_img57.png");
					gc.img32Region = b.a(gc.thirdGameAtlas, gc.activity, "dora_img32.png", 2, 1);
					gc.img55Region = b.a(gc.thirdGameAtlas, gc.activity, "dora_img55.png", 9, 4);
					gc.img86Region = b.a(gc.thirdGameAtlas, gc.activity, "dora_img86.png", 2, 1);
					gc.img26Region = b.a(gc.thirdGameAtlas, gc.activity, "dora_img26.png", 2, 1);
					gc.img37Region = b.a(gc.fourthGameAtlas, gc.activity, "dora_img37.png");
					gc.img56Region = b.a(gc.fourthGameAtlas, gc.activity, "dora_img56.png");
					gc.img43Region = b.a(gc.fourthGameAtlas, gc.activity, "dora_img43.png", 4, 1);
					gc.img21Region = b.a(gc.fourthGameAtlas, gc.activity, "dora_img21.png", 1, 1);
					gc.img18Region = b.a(gc.thirdGameAtlas, gc.activity, "dora_img18.png");
					gc.img40Region = b.a(gc.fourthGameAtlas, gc.activity, "dora_img40.png", 2, 1);
					gc.img17Region = b.a(gc.fourthGameAtlas, gc.activity, "dora_img17.png", 5, 1);
					gc.img83Region = b.a(gc.img83Atlas, gc.activity, "dora_img83.png");
					gc.img49Region = b.a(gc.img49Atlas, gc.activity, "dora_img49.png");
					// One try covers all eight atlases, so a failure partway leaves the atlases
					// after it without their a(...) and f() calls in this pass.
					try {
						gc.gameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gc.gameAtlas.f();
						gc.secondGameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gc.secondGameAtlas.f();
						gc.thirdGameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gc.thirdGameAtlas.f();
						gc.fourthGameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gc.fourthGameAtlas.f();
						gc.img83Atlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
						gc.img83Atlas.f();
						gc.img78Atlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gc.img78Atlas.f();
						gc.img49Atlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gc.img49Atlas.f();
						gc.img29Atlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gc.img29Atlas.f();
					} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
						org.andengine.g.d.a_2.b();
					}
				} else {
					// Only the first three atlases get f() here; the fourth, img83, img78, img49
					// and img29 atlases are left as they are.
					gc.gameAtlas.f();
					gc.secondGameAtlas.f();
					gc.thirdGameAtlas.f();
				}

				// A region is added to levelObjectAtlas on every load, whatever the path above.
				// For example, level 85 falls in 81–100 and gets dora_img89.png, while level 80 or
				// 101 gets dora_img42.png.
				if (level <= 80) {
					gc.levelObjectRegion = b.a(gc.levelObjectAtlas, gc.activity, "dora_img42.png", 1, 1);
				} else if (level > 80 && level <= 100) {
					gc.levelObjectRegion = b.a(gc.levelObjectAtlas, gc.activity, "dora_img89.png", 1, 1);
				} else if (level > 100) {
					gc.levelObjectRegion = b.a(gc.levelObjectAtlas, gc.activity, "dora_img42.png", 1, 1);
				}

				try {

					gc.levelObjectAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 0));
					gc.levelObjectAtlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
					org.andengine.g.d.a_2.b();
				}

				// Tileset images change every twenty levels. For example, level 47 is in 41–60 and
				// uses dora_img23.png with the 4, 2 arguments. Level 0 or a negative level takes
				// the first branch.
				if (level <= 20) {
					gc.tilesetRegion = b.a(gc.tilesetAtlas, gc.activity, "dora_img22.png", 5, 2);
				} else if (level > 20 && level <= 40) {
					gc.tilesetRegion = b.a(gc.tilesetAtlas, gc.activity, "dora_img27.png", 4, 2);
				} else if (level > 40 && level <= 60) {
					gc.tilesetRegion = b.a(gc.tilesetAtlas, gc.activity, "dora_img23.png", 4, 2);
				} else if (level > 60 && level <= 80) {
					gc.tilesetRegion = b.a(gc.tilesetAtlas, gc.activity, "dora_img35.png", 4, 4);
				} else if (level > 80 && level <= 100) {
					gc.tilesetRegion = b.a(gc.tilesetAtlas, gc.activity, "dora_img33.png", 4, 4);
				} else if (level > 100) {
					gc.tilesetRegion = b.a(gc.tilesetAtlas, gc.activity, "dora_img30.png", 4, 4);
				}

				try {

					gc.tilesetAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 0));
					gc.tilesetAtlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
					org.andengine.g.d.a_2.b();
				}

				// The background atlas is only rebuilt when the level needs a different background.
				if (level % 10 == 0) {

					// backgroundId records which background is already in backgroundRegions. A
					// matching id leaves the regions untouched and clears backgroundReplaced.
					if (gc.backgroundId != 7) {
						gc.backgroundRegions.clear();
						gc.backgroundRegions.add(b.a(gc.backgroundAtlas, gc.activity, "dora_img75.png"));
						gc.backgroundId = 7;
					} else {
						backgroundReplaced = false;
					}

				} else {
					// For example, playing level 21 and then 22 first sets id 2 and leaves
					// backgroundReplaced true. The second load finds id 2 already set and clears
					// the flag, so only f() runs.
					if (level <= 20) {
						if (gc.backgroundId != 1) {
							gc.backgroundRegions.clear();
							gc.backgroundRegions.add(b.a(gc.backgroundAtlas, gc.activity, "dora_img66.png"));
							gc.backgroundId = 1;
						} else {
							backgroundReplaced = false;
						}
					} else if (level > 20 && level <= 40) {
						if (gc.backgroundId != 2) {
							gc.backgroundRegions.clear();
							gc.backgroundRegions.add(b.a(gc.backgroundAtlas, gc.activity, "dora_img36.png"));
							gc.backgroundId = 2;
						} else {
							backgroundReplaced = false;
						}
					} else if (level > 40 && level <= 60) {
						if (gc.backgroundId != 4) {
							gc.backgroundRegions.clear();
							gc.backgroundRegions.add(b.a(gc.backgroundAtlas, gc.activity, "dora_img64.png"));
							gc.backgroundId = 4;
						} else {
							backgroundReplaced = false;
						}
					} else if (level > 60 && level <= 80) {
						if (gc.backgroundId != 5) {
							gc.backgroundRegions.clear();
							gc.backgroundRegions.add(b.a(gc.backgroundAtlas, gc.activity, "dora_img87.png"));
							gc.backgroundRegions.add(b.a(gc.backgroundAtlas, gc.activity, "dora_img94.png"));
							gc.backgroundId = 5;
						} else {
							backgroundReplaced = false;
						}
					} else if (level > 80 && level <= 100) {
						if (gc.backgroundId != 6) {
							gc.backgroundRegions.clear();
							gc.backgroundRegions.add(b.a(gc.backgroundAtlas, gc.activity, "dora_img70.png"));
							gc.backgroundId = 6;
						} else {
							backgroundReplaced = false;
						}
					} else if (level > 100 && level <= 120) {
						if (gc.backgroundId != 8) {
							gc.backgroundRegions.clear();
							gc.backgroundRegions.add(b.a(gc.backgroundAtlas, gc.activity, "dora_img58.png"));
							gc.backgroundId = 8;
						} else {
							backgroundReplaced = false;
						}
					} else {
						// Levels above 120 that are not multiples of ten keep whatever background
						// is already loaded.
						backgroundReplaced = false;
					}

				}

				// backgroundReplaced is true only when backgroundRegions was just replaced, so the full
				// call with (0, 0) runs only then. Otherwise only f() runs on the atlas as it is.
				if (backgroundReplaced) {
					try {
						gc.backgroundAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
						gc.backgroundAtlas.f();
					} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
						org.andengine.g.d.a_2.b();
					}
				} else {
					gc.backgroundAtlas.f();
				}

				// The scene is built only after every atlas above has had f() called, so GameScene
				// can read the regions just set in GameContext.
				levelScene = new GameScene(level);
				setScene(levelScene);

			}

		}));
	}

	public final void startLevel(final org.andengine.b.a_2 mEngine,
			final int level) {
		// Loads nothing. The new GameScene uses whatever textures and sounds GameContext already
		// holds, so a prior loadGameLevel is needed for them to be in place.
		setScene(loadingScene);
		mEngine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {

			@Override
			public final void a(org.andengine.b.b.b.b arg0) {
				mEngine.b(arg0);
				levelScene = new GameScene(level);
				setScene(levelScene);

			}

		}));

	}

	/**
	 * Switches back to the main menu, menuScene, once the two menu atlases that showLevelSelect
	 * unloaded are loaded again.
	 */
	public final void showMainMenu(final org.andengine.b.a_2 mEngine) {
		// Unlike the other transitions, this callback creates no atlases or regions. It only calls
		// f() on menuAtlas and smallMenuAtlas, which must already exist in GameContext.
		setScene(loadingScene);
		mEngine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {

			@Override
			public final void a(org.andengine.b.b.b.b arg0) {
				mEngine.b(arg0);
				GameContext gc = GameContext.getInstance();
				gc.menuAtlas.f();
				gc.smallMenuAtlas.f();

				// Makes the ads visible again after showLevelSelect hid them.
				GameContext.getInstance().activity.setAdsVisible(true);
				setScene(menuScene);
			}

		}));
	}

	/**
	 * Integer constants for the scene phase, numbered 1 to 5. sceneType uses IDLE as its starting
	 * value; its later values come from the scenes.
	 */
	public static final class Phase {
		public static final int IDLE = 1;
		public static final int LOADING = 2;
		public static final int READY = 3;
		public static final int RUNNING = 4;
		public static final int DONE = 5;

		/**
		 * The five constants in ascending order, from IDLE (1) to DONE (5).
		 */
		private static final int[] VALUES = { IDLE, LOADING, READY, RUNNING, DONE };

		protected Phase() {
		}
	}

}
