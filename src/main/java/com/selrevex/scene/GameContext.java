/*
 * Keeps one process-wide instance, built with the class, that every scene and test reaches through
 * getInstance. init later stores the engine, activity, camera and vertex buffer manager, so those
 * four are null until it runs. The other public fields are written and read from outside: the
 * tests find the menu atlases, fonts and sounds set once the splash ends, and the level atlases,
 * background and tileset set when a level opens. The two load methods work only with what is
 * already there, skipping null atlases and loading the late sounds at most once.
 */
package com.selrevex.scene;

import com.selrevex.GameActivity;
import com.selrevex.screens.GameScene;
import com.selrevex.screens.ShopScene;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.c.a_2;
import org.andengine.opengl.c.c.b;

/**
 * The one game context of the process: the engine, the activity, the loaded fonts, textures,
 * sounds and music, and the state of the scenes. It exists before init, so onCreate can read it.
 */
public final class GameContext {

	/**
	 * Built when the class loads, so getInstance never returns null, even before init; BaseScene
	 * and GameDriver keep it in a final field from construction on.
	 */
	private static final GameContext instance = new GameContext();

	/**
	 * These four stay null until init runs.
	 */
	public org.andengine.b.a_2 engine;
	public GameActivity activity;
	public org.andengine.b.a.a_2 camera;
	public org.andengine.opengl.d.a_2 vertexBufferObjectManager;

	public boolean noGoogleServices;
	public GoogleApiClient googleApiClient;

	/**
	 * Each of these three scene classes writes itself here in its constructor; quitting a level
	 * sets levelScene back to null.
	 */
	public MenuScene mainMenuScene;
	public GameScene levelScene;
	public ShopScene shopScene;
	/**
	 * levelLoading is true only while a GameScene constructor runs; levelCompleted is set to false
	 * at the start of each new level.
	 */
	public boolean levelLoading, levelCompleted;

	public org.andengine.opengl.a.a_2 loadingFont, largeFont, smallFont, defaultFont;

	public org.andengine.opengl.c.a.a.a_2 splashAtlas;
	public c image2Atlas, image10Atlas, menuAtlas, smallMenuAtlas, tiledAtlas, levelSelectAtlas;
	public c gameAtlas, secondGameAtlas, thirdGameAtlas, fourthGameAtlas, backgroundAtlas, tilesetAtlas;
	public c img83Atlas, img78Atlas, img49Atlas, levelObjectAtlas, img29Atlas;

	public a_2 splashRegion, image2Region, image10Region, image97Region, image98Region, image99Region,
			image100Region, image102Region, img16Region, img18Region, img19Region, img20Region, img37Region,
			img49Region, img54Region, img56Region, img57Region, img59Region, img69Region, img83Region, img90Region;
	public b image0Region, image3Region, image4Region, image5Region, image6Region, image7Region, image8Region,
			image9Region, image101Region, image103Region, img11Region, img12Region, img13Region, img14Region,
			img15Region, img17Region, img21Region, img24Region, img25Region, img26Region, img28Region, img29Region,
			img31Region, img32Region, img34Region, img38Region, img39Region, img40Region, img41Region, img43Region,
			img44Region, img45Region, img46Region, img47Region, img48Region, img50Region, img51Region, img52Region,
			img53Region, img55Region, img60Region, img61Region, img62Region, img63Region, img65Region, img67Region,
			img68Region, img71Region, img73Region, img76Region, img77Region, img78Region, img81Region, img82Region,
			img84Region, img85Region, img86Region, img91Region, img92Region, img93Region, img95Region;
	/**
	 * GameScene repeats tilesetRegion across the game width as the ground and stands
	 * levelObjectRegion on it; the tileset differs by level, and for level 35 the tests find
	 * dora_img27.png.
	 */
	public b levelObjectRegion, tilesetRegion;

	// The background now in backgroundAtlas: its id and its regions, one or two.
	public final List<a_2> backgroundRegions = new ArrayList<>();
	/**
	 * Set along with backgroundRegions; the tests read it to tell which background a level got, 2
	 * for level 35.
	 */
	public int backgroundId;

	public org.andengine.a.c.a_2 sound2, sound3, sound4, sound5, sound6, sound8, sound9, sound10, sound11, sound12,
			sound13, sound14, sound15, sound16, sound18, sound19, sound20, sound21, sound23, sound24, sound25, sound26,
			sound27, sound28, sound29, sound30, sound31, sound32, sound33, sound35, sound36, sound37, sound38, sound40,
			sound41, sound42, sound43, sound44, sound45, sound46, sound47, sound49;
	public org.andengine.a.b.a_2 music1, music7, music17, music22, music34, music39, music48;

	public static GameContext getInstance() {
		return instance;
	}

	/**
	 * Only the four references are stored and nothing is reset, so a second call swaps the engine
	 * and activity but keeps every atlas, font, sound and scene loaded before it.
	 */
	public static void init(org.andengine.b.a_2 engine, GameActivity activity, org.andengine.b.a.a_2 camera,
			org.andengine.opengl.d.a_2 vertexBufferObjectManager) {
		instance.engine = engine;
		instance.activity = activity;
		instance.camera = camera;
		instance.vertexBufferObjectManager = vertexBufferObjectManager;
	}

	/**
	 * Both menu atlases must already exist, since a null field here throws NullPointerException.
	 */
	public void unloadMenuResources() {
		menuAtlas.g();
		smallMenuAtlas.g();
	}

	// Loads again the game atlases that a first level load has built.
	public void loadGameResources() {
		// The null check lets this run before every atlas exists: an atlas that no level load has
		// built yet is skipped instead of failing.
		for (c atlas : new c[] { gameAtlas, secondGameAtlas, thirdGameAtlas, fourthGameAtlas, backgroundAtlas,
				tilesetAtlas, img83Atlas, img78Atlas, img49Atlas, levelObjectAtlas, img29Atlas }) {
			if (atlas != null) {
				atlas.f();
			}
		}
	}

	// The late levels' sounds load once, as a group checked by sound2, like the group of sound6.
	public void loadLateLevelSounds() {
		org.andengine.a.c.b.a("mfx/");
		try {
			// The whole group of six is judged by sound2 alone: once sound2 is set, a later call
			// loads none of them.
			if (sound2 == null) {
				sound2 = org.andengine.a.c.b.a(engine.c(), activity, "dora_sound2.mp3");
				sound25 = org.andengine.a.c.b.a(engine.c(), activity, "dora_sound25.mp3");
				sound28 = org.andengine.a.c.b.a(engine.c(), activity, "dora_sound28.mp3");
				sound30 = org.andengine.a.c.b.a(engine.c(), activity, "dora_sound30.mp3");
				sound41 = org.andengine.a.c.b.a(engine.c(), activity, "dora_sound41.mp3");
				sound42 = org.andengine.a.c.b.a(engine.c(), activity, "dora_sound42.mp3");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
