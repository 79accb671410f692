/*
 * Runs the game's activity: it supplies engine options, builds a layout stacking the render view,
 * a social-button overlay and an ad banner, and drives scenes through the SceneManager and
 * GameContext singletons. The resources override must run GameContext.init before the scene
 * override reads GameContext to show a splash; a timer registered in the populate override then
 * loads the remaining assets, opens the menu and frees the splash texture. Billing starts in
 * onCreate with setup, then an inventory query that restores owned items, while
 * purchaseFinishedListener credits new purchases. A Plus and Games client is rebuilt in each
 * onStart and shared through GameContext.
 */
package com.selrevex;

import billing.IabHelper;
import billing.IabResult;
import billing.Inventory;
import billing.Purchase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selrevex.scene.GameContext;
import com.selrevex.scene.SceneManager;
import com.selrevex.scene.SplashScene;
import com.selrevex.screens.LoadingScene;
import com.selrevex.scene.MenuScene;
import com.facebook.l;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.PlusOneButton;

import java.io.IOException;
import java.security.MessageDigest;

import me.doraemon.worldadventure.R;

import org.andengine.b.b_2;
import org.andengine.b.c.i;

public class GameActivity extends org.andengine.f.a.b implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Null when Google services are off or after onDestroy disposes it; every billing listener
	 * that uses it, and onActivityResult, checks for null first.
	 */
	public IabHelper billingHelper;
	/**
	 * The play_games file holds coinsCollectedGP, which purchases increase; onConnected reads
	 * timesPlayedGP from the same file through GameContext's activity.
	 */
	private SharedPreferences playGamesPrefs;
	/**
	 * Holds the world_unlockedN flags written by billing; each flag is also written to the levels
	 * file, so both files must be updated together.
	 */
	private SharedPreferences billingPrefs;
	/**
	 * Not stored: it starts false on each launch and turns true only when the inventory query
	 * finds remove_ads or that purchase completes, so ads may show until the query returns. It
	 * gates showAd and setAdsVisible.
	 */
	public boolean premium = false;

	// Re-applies the immersive full-screen flags when the window regains focus.
	@Override
	public synchronized void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The same 5894 flag value is set here, in onResume and in the listener from onCreate, so
		// a change must be made in all three places.
		if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(5894);
		}
	}

	
	/**
	 * Reads the app name and both preference files, creates the static analytics tracker once per
	 * process, keeps the system UI flags applied, and starts billing setup unless GameContext
	 * reports no Google services.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		appName = getString(R.string.app_name);
		playGamesPrefs = getSharedPreferences("play_games", Context.MODE_PRIVATE);
		billingPrefs = getSharedPreferences("in_app_billing_prefs", MODE_PRIVATE);
		// tracker is static, so an activity recreated in the same process reuses it and sends no
		// second screen view.
		if (tracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			tracker = analytics.newTracker("DORAEMON_GA_ID");
			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);
			tracker.setScreenName("MainActivity");
			tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Whenever the system reports a UI visibility change, the flags are set back to the
			// same value, undoing the change.
			getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
				@Override
				public final void onSystemUiVisibilityChange(int visibility) {
					getWindow().getDecorView().setSystemUiVisibility(5894);
				}
			});
		}

		// With noGoogleServices set, billingHelper stays null and no setup or inventory query
		// happens.
		if (!GameContext.getInstance().noGoogleServices) {
			String base64EncodedPublicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";
			// Both guards abort onCreate with a RuntimeException: one when the key string contains
			// the marker text, the other when the package name starts with com.example.
			if (base64EncodedPublicKey.contains("CONSTRUCT_YOUR")) {
				throw new RuntimeException("Please put your app's public key in MainActivity.java. See README.");
			}
			if (getPackageName().startsWith("com.example")) {
				throw new RuntimeException("Please change the sample's package name! See README.");
			}
			billingHelper = new IabHelper(this, base64EncodedPublicKey);
			billingHelper.enableDebugLogging(true);

			// Setup failures go through showError, which only shows a dialog for the already-owned
			// result; on success the inventory is queried, unless onDestroy has already nulled
			// billingHelper while setup was pending.
			IabHelper.OnIabSetupFinishedListener onIabSetupFinishedListener = new IabHelper.OnIabSetupFinishedListener() {
				@Override
				public final void onIabSetupFinished(IabResult result) {
					if (!result.isSuccess()) {
						showError("Problem setting up in-app billing: " + result);
					} else if (billingHelper != null) {
						billingHelper.queryInventoryAsync(queryInventoryListener);
					}
				}
			};
			billingHelper.startSetup(onIabSetupFinishedListener);
		}
	}
	
	/**
	 * Wraps the given options in a new b_2; no other state is read or set.
	 */
	@Override
	public final org.andengine.b.a_2 a(org.andengine.b.c.c engineOptions) {
		return new b_2(engineOptions);
	}

	/**
	 * Builds the options with a fixed landscape orientation and the camera, storing the camera in
	 * a field so GameContext.init can receive it later.
	 */
	@Override
	public final org.andengine.b.c.c a() {
		// Hashes the signing certificates; the result is not used.
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Base64.encodeToString(md.digest(), Base64.DEFAULT);
			}
		} catch (Exception localException) {
		}
		camera = new org.andengine.b.a.a_2();
		camera.a(false);
		org.andengine.b.c.c engineOptions = new org.andengine.b.c.c(org.andengine.b.c.f.LANDSCAPE_FIXED,
				new org.andengine.b.c.a.b(), camera);
		// The flag assignments sit in a try so that a failure in any of them is ignored and the
		// options are still returned; assignments after the failing one are skipped.
		try {
			engineOptions.g.b.a = true;
			engineOptions.g.a.a = true;
			engineOptions.i_3 = i.SCREEN_ON;
			engineOptions.f.a = true;
			engineOptions.h.a = true;
		} catch (Exception localException1) {
		}
		return engineOptions;
	}

	// Shows the first ad unless the user bought ad removal.
	public final void showAd() {
		if (!premium) {
			adManager.attempts = 0;
			adManager.currentIndex = 0;
			adManager.ads[adManager.currentIndex].show();
		}
	}

	/**
	 * Back goes to the active scene's onBackKeyPressed, every other key to its onKeyPressed; any
	 * exception, such as from a null activeScene, is swallowed, and false is returned for every
	 * key.
	 */
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		try {
			if (pKeyCode == KeyEvent.KEYCODE_BACK) {
				SceneManager.getInstance().activeScene.onBackKeyPressed();
			} else {
				SceneManager.getInstance().activeScene.onKeyPressed(pKeyCode, pEvent);
			}
		} catch (Exception localException) {
		}
		return false;
	}

	/**
	 * Passes 0 to the two calls that onResume feeds with the stored sound_music and sound_effects
	 * levels, then notifies the level scene only when one exists, its player is alive, it is not
	 * already paused and no level is loading.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		try {
			i_3.d().a(0.0F);
			i_3.c().a(0.0F);
		} catch (Exception localException) {}
		// The null test comes first because the later tests read levelScene's fields.
		if ((GameContext.getInstance().levelScene == null) || (GameContext.getInstance().levelScene.player.dead)
				|| (GameContext.getInstance().levelScene.paused) || (GameContext.getInstance().levelLoading))
			return;
		GameContext.getInstance().levelScene.onActivityPaused();
	}

	/**
	 * Re-initialises the +1 button, reapplies the UI flags, restores the two sound levels and
	 * resumes the level and menu scenes.
	 */
	@Override
	protected synchronized void onResume() {
		super.onResume();
		if (!GameContext.getInstance().noGoogleServices) {
			try {
				// plusOneButton is null when its construction in d() failed; the resulting
				// exception is caught here.
				plusOneButton.initialize("https://play.google.com/store/apps/details?id=" + getPackageName(), 9876);
			} catch (Exception localException1) {
			}
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(5894);
		}
		// Levels come from the sound file, defaulting to 0.25 for sound_music and 1.0 for
		// sound_effects when nothing is stored.
		SharedPreferences sharedPreferences = getSharedPreferences("sound", MODE_PRIVATE);
		try {
			i_3.d().a(sharedPreferences.getFloat("sound_music", 0.25F));
			i_3.c().a(sharedPreferences.getFloat("sound_effects", 1.0F));
		} catch (Exception localException2) {
		}
		// A completed level is not resumed, while the main menu scene is resumed whenever it
		// exists.
		if (GameContext.getInstance().levelScene != null && !GameContext.getInstance().levelCompleted)
			GameContext.getInstance().levelScene.onActivityResumed();
		if (GameContext.getInstance().mainMenuScene != null) {
			GameContext.getInstance().mainMenuScene.resume();
		}
	}

	/**
	 * GameContext.init receives the engine field, this activity, the camera from a() and j(); the
	 * scene override below depends on it having run.
	 */
	@Override
	public final void a(org.andengine.f.a_2.a_3 pOnCreateResourcesCallback) throws IOException {
		GameContext.init(i_3, this, camera, j());
		pOnCreateResourcesCallback.a();
	}

	/**
	 * Loads one splash image into a 600 by 90 atlas, makes the new SplashScene active in
	 * SceneManager and hands it to the callback.
	 */
	@Override
	public final void a(org.andengine.f.a_2.b pOnCreateSceneCallback) throws IOException {
		SceneManager sceneManager = SceneManager.getInstance();
		GameContext gameContext = GameContext.getInstance();
		org.andengine.opengl.c.a.a.b.a("gfx/");
		gameContext.splashAtlas = new org.andengine.opengl.c.a.a.a_2(gameContext.activity.k(), 600, 90, org.andengine.opengl.c.f.b);
		gameContext.splashRegion = org.andengine.opengl.c.a.a.b.a(gameContext.splashAtlas, gameContext.activity, "dora_img1.png");
		gameContext.splashAtlas.f();
		// splashScene is active until the timer below swaps in the menu and disposes it.
		sceneManager.splashScene = new SplashScene();
		sceneManager.activeScene = sceneManager.splashScene;
		pOnCreateSceneCallback.a(sceneManager.splashScene);
	}

	/**
	 * Registers a new org.andengine.c.g.c and a timer created with 2.0F; the timer's handler does
	 * all remaining loading, then replaces the splash with the menu.
	 */
	@Override
	public final void a(org.andengine.f.a_2.c pOnPopulateSceneCallback) throws IOException {
		i_3.a(new org.andengine.c.g.c());
		i_3.a(new org.andengine.b.b.b.b(2.0F, false, new org.andengine.b.b.b.a_2() {
			@Override
			public final void a(org.andengine.b.b.b.b pTimerHandler) {
				i_3.b(pTimerHandler);
				SceneManager sceneManager = SceneManager.getInstance();
				GameContext sceneObject = GameContext.getInstance();
				org.andengine.opengl.a.b.a("font/");
				// loadingFont uses a 512 by 256 texture at size 70; the larger fonts further down
				// use 1024 by 256 textures.
				org.andengine.opengl.c.a.a.a_2 fontTexture = new org.andengine.opengl.c.a.a.a_2(sceneObject.activity.k(), 512, 256, org.andengine.opengl.c.f.f);
				sceneObject.loadingFont = org.andengine.opengl.a.b.a(sceneObject.activity.l(), fontTexture, sceneObject.activity.getAssets(), "dora_font0.ttf", 70.0F, 2.0F);
				sceneObject.loadingFont.c();
				org.andengine.opengl.c.a.a.b.a("gfx/");
				sceneObject.image2Atlas = new org.andengine.opengl.c.a.a.c(sceneObject.activity.k(), 1024, 1024, org.andengine.opengl.c.f.b);
				sceneObject.image10Atlas = new org.andengine.opengl.c.a.a.c(sceneObject.activity.k(), 1024, 1024, org.andengine.opengl.c.f.b);
				sceneObject.image2Region = org.andengine.opengl.c.a.a.b.a(sceneObject.image2Atlas, sceneObject.activity, "dora_img2.jpg");
				sceneObject.image10Region = org.andengine.opengl.c.a.a.b.a(sceneObject.image10Atlas, sceneObject.activity, "dora_img10.png");
				// Each atlas is built and its f() called in its own try, so a build failure on one
				// only prints the trace and the other atlas is still attempted.
				try {
					sceneObject.image2Atlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
					sceneObject.image2Atlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
					e.printStackTrace();
				}
				try {
					sceneObject.image10Atlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
					sceneObject.image10Atlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
					e.printStackTrace();
				}
				org.andengine.a.c.b.a("mfx/");
				try {
					// All sound and music files share this try, so an IOException on one file
					// skips every file after it in the list and leaves those fields unassigned.
					org.andengine.a.b.b.a("mfx/");
					sceneObject.sound18 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound18.mp3");
					sceneObject.sound11 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound11.mp3");
					sceneObject.sound43 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound43.mp3");
					sceneObject.sound15 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound15.mp3");
					sceneObject.sound33 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound33.mp3");
					sceneObject.sound36 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound36.mp3");
					sceneObject.sound21 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound21.mp3");
					sceneObject.sound9 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound9.mp3");
					sceneObject.sound8 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound8.mp3");
					sceneObject.sound27 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound27.mp3");
					sceneObject.sound19 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound19.mp3");
					sceneObject.sound10 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound10.mp3");
					sceneObject.sound49 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound49.mp3");
					sceneObject.sound29 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound29.mp3");
					sceneObject.sound31 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound31.mp3");
					sceneObject.sound35 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound35.mp3");
					sceneObject.sound13 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound13.mp3");
					sceneObject.sound24 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound24.mp3");
					sceneObject.sound44 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound44.mp3");
					sceneObject.sound26 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound26.mp3");
					sceneObject.sound20 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound20.mp3");
					sceneObject.sound4 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound4.mp3");
					sceneObject.sound3 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound3.mp3");
					sceneObject.sound12 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound12.mp3");
					sceneObject.sound40 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound40.mp3");
					sceneObject.sound45 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound45.mp3");
					sceneObject.sound46 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound46.mp3");
					sceneObject.sound14 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound14.mp3");
					sceneObject.sound5 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound5.mp3");
					sceneObject.sound23 = org.andengine.a.c.b.a(sceneObject.engine.c(), sceneObject.activity, "dora_sound23.mp3");
					// Music tracks come from engine.d() and sound effects from engine.c(); each of
					// the first six music tracks gets a(true) right after loading.
					sceneObject.music7 = org.andengine.a.b.b.a(sceneObject.engine.d(), sceneObject.activity, "dora_sound7.mp3");
					sceneObject.music7.a(true);
					sceneObject.music34 = org.andengine.a.b.b.a(sceneObject.engine.d(), sceneObject.activity, "dora_sound34.mp3");
					sceneObject.music34.a(true);
					sceneObject.music39 = org.andengine.a.b.b.a(sceneObject.engine.d(), sceneObject.activity, "dora_sound39.mp3");
					sceneObject.music39.a(true);
					sceneObject.music22 = org.andengine.a.b.b.a(sceneObject.engine.d(), sceneObject.activity, "dora_sound22.mp3");
					sceneObject.music22.a(true);
					sceneObject.music48 = org.andengine.a.b.b.a(sceneObject.engine.d(), sceneObject.activity, "dora_sound48.mp3");
					sceneObject.music48.a(true);
					sceneObject.music1 = org.andengine.a.b.b.a(sceneObject.engine.d(), sceneObject.activity, "dora_sound1.mp3");
					sceneObject.music1.a(true);
					sceneObject.music17 = org.andengine.a.b.b.a(sceneObject.engine.d(), sceneObject.activity, "dora_sound17.mp3");
				} catch (IOException e) {
						e.printStackTrace();
				}
				org.andengine.opengl.a.b.a("font/");
				fontTexture = new org.andengine.opengl.c.a.a.a_2(sceneObject.activity.k(), 1024, 256, org.andengine.opengl.c.f.b);
				org.andengine.opengl.c.a.a.a_2 fontTexture1 = new org.andengine.opengl.c.a.a.a_2(sceneObject.activity.k(), 1024, 256, org.andengine.opengl.c.f.b);
				// largeFont repeats loadingFont's size 70 on a 1024 by 256 texture, smallFont uses
				// size 40, and defaultFont gets no size arguments.
				sceneObject.largeFont = org.andengine.opengl.a.b.a(sceneObject.activity.l(), fontTexture, sceneObject.activity.getAssets(), "dora_font0.ttf", 70.0F, 2.0F);
				sceneObject.smallFont = org.andengine.opengl.a.b.a(sceneObject.activity.l(), fontTexture1, sceneObject.activity.getAssets(), "dora_font0.ttf", 40.0F, 1.0F);
				sceneObject.largeFont.c();
				sceneObject.smallFont.c();
				org.andengine.opengl.c.a.a.a_2 fontTexture2 = new org.andengine.opengl.c.a.a.a_2(sceneObject.activity.k(), 512, 256, org.andengine.opengl.c.f.f);
				sceneObject.defaultFont = org.andengine.opengl.a.b.a(sceneObject.activity.l(), fontTexture2, sceneObject.activity.getAssets(), "dora_font0.ttf");
				sceneObject.defaultFont.c();
				sceneObject.menuAtlas = new org.andengine.opengl.c.a.a.c(sceneObject.activity.k(), 1024, 1024, org.andengine.opengl.c.f.b);
				// The 128 by 128 small atlas holds only image99; every other menu image goes into
				// the 1024 square menu atlas.
				sceneObject.smallMenuAtlas = new org.andengine.opengl.c.a.a.c(sceneObject.activity.k(), 128, 128, org.andengine.opengl.c.f.b);
				org.andengine.opengl.c.a.a.b.a("gfx/menu/");
				sceneObject.image98Region = org.andengine.opengl.c.a.a.b.a(sceneObject.menuAtlas, sceneObject.activity, "dora_img98.png");
				sceneObject.image100Region = org.andengine.opengl.c.a.a.b.a(sceneObject.menuAtlas, sceneObject.activity, "dora_img100.png");
				sceneObject.image102Region = org.andengine.opengl.c.a.a.b.a(sceneObject.menuAtlas, sceneObject.activity, "dora_img102.png");
				sceneObject.image99Region = org.andengine.opengl.c.a.a.b.a(sceneObject.smallMenuAtlas, sceneObject.activity, "dora_img99.png");
				sceneObject.image101Region = org.andengine.opengl.c.a.a.b.a(sceneObject.menuAtlas, sceneObject.activity, "dora_img101.png", 1, 1);
				sceneObject.image97Region = org.andengine.opengl.c.a.a.b.a(sceneObject.menuAtlas, sceneObject.activity, "dora_img97.png");
				sceneObject.image103Region = org.andengine.opengl.c.a.a.b.a(sceneObject.menuAtlas, sceneObject.activity, "dora_img103.png", 2, 1);
				try {
					sceneObject.menuAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
					sceneObject.menuAtlas.f();
					sceneObject.smallMenuAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
					sceneObject.smallMenuAtlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 localTextureAtlasBuilderException) {
					org.andengine.g.d.a_2.b();
				}
				sceneObject.tiledAtlas = new org.andengine.opengl.c.a.a.c(sceneObject.activity.k(), 1024, 512, org.andengine.opengl.c.f.b);
				org.andengine.opengl.c.a.a.b.a("gfx/");
				sceneObject.image9Region = org.andengine.opengl.c.a.a.b.a(sceneObject.tiledAtlas, sceneObject.activity, "dora_img9.png", 2, 1);
				sceneObject.image8Region = org.andengine.opengl.c.a.a.b.a(sceneObject.tiledAtlas, sceneObject.activity, "dora_img8.png", 2, 1);
				sceneObject.image6Region = org.andengine.opengl.c.a.a.b.a(sceneObject.tiledAtlas, sceneObject.activity, "dora_img6.png", 3, 1);
				sceneObject.image7Region = org.andengine.opengl.c.a.a.b.a(sceneObject.tiledAtlas, sceneObject.activity, "dora_img7.png", 3, 1);
				sceneObject.image4Region = org.andengine.opengl.c.a.a.b.a(sceneObject.tiledAtlas, sceneObject.activity, "dora_img4.png", 2, 1);
				sceneObject.image0Region = org.andengine.opengl.c.a.a.b.a(sceneObject.tiledAtlas, sceneObject.activity, "dora_img0.png", 2, 1);
				sceneObject.image3Region = org.andengine.opengl.c.a.a.b.a(sceneObject.tiledAtlas, sceneObject.activity, "dora_img3.png", 5, 2);
				sceneObject.image5Region = org.andengine.opengl.c.a.a.b.a(sceneObject.tiledAtlas, sceneObject.activity, "dora_img5.png", 1, 2);
				try {
					sceneObject.tiledAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
					sceneObject.tiledAtlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 localTextureAtlasBuilderException1) {
					org.andengine.g.d.a_2.b();
				}
				// Scenes are constructed only after every font, atlas and sound above has been
				// assigned to GameContext, and menuScene then becomes the active scene.
				sceneManager.menuScene = new MenuScene();
				sceneManager.loadingScene = new LoadingScene();
				sceneManager.setScene(sceneManager.menuScene);
				// The client built in onStart is connected here only when Google services are on
				// and a network is available; setLikeVisible then also needs a network to show the
				// overlay.
				if ((!GameContext.getInstance().noGoogleServices) && (GameContext.getInstance().activity.isNetworkAvailable())) {
					GameContext.getInstance().googleApiClient.connect();
				}
				GameContext.getInstance().activity.setLikeVisible(true);
				// The splash texture is unloaded and released only after the menu is shown, since
				// the splash scene drew from it.
				sceneObject.splashAtlas.g();
				sceneObject.splashRegion = null;
				sceneObject.splashAtlas = null;
				// After both references are dropped, garbage collection is requested, and only
				// then is the splash scene disposed and cleared from SceneManager.
				System.gc();
				sceneManager.splashScene.disposeScene();
				sceneManager.splashScene = null;
			}
		}));
		pOnPopulateSceneCallback.a();
	}

	/**
	 * Disposes and nulls billingHelper so late billing callbacks return early, then System.exit(0)
	 * ends the process, which also clears the static tracker and appName along with every
	 * singleton.
	 */
	@Override
	protected void onDestroy() {
		if (billingHelper != null) {
			billingHelper.dispose();
			billingHelper = null;
		}
		System.exit(0);
		super.onDestroy();
	}

	/**
	 * Created in d(); onActivityResult forwards every result to it whenever billingHelper exists.
	 */
	public com.facebook.e callbackManager;

	/**
	 * billingHelper gets each result first; results it does not handle reset the sign-in flags for
	 * the sign-in code and go to super. All of this, including the callbackManager forwarding, is
	 * skipped when billingHelper is null.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (billingHelper != null) {
			if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
				// 9001 is the sign-in request code
				if (requestCode == 9001) {
					intentInProgress = false;
					resolvingError = false;
					// Only a successful sign-in retries the connection.
					if (resultCode == RESULT_OK) {
						googleApiClient.connect();
					}
				}
				super.onActivityResult(requestCode, resultCode, data);
			}
			callbackManager.a(requestCode, resultCode, data);
		}
	}
	
	/**
	 * Starts false and is cleared in onActivityResult; onConnectionFailed sets it to the helper
	 * call's return value, and while true it blocks any further resolution attempt.
	 */
	private boolean resolvingError = false;
	private boolean intentInProgress = false;
	/**
	 * Starts true so the first connection failure may attempt a resolution; onConnectionFailed
	 * clears it.
	 */
	private boolean shouldResolve = true;
	/**
	 * Saved by onStop from the client's connected state and read by the next onStart.
	 */
	private boolean connectOnStart = false;
	
	/**
	 * Builds a new client on each start with the Plus and Games APIs and their scopes and
	 * publishes it through GameContext; adManager is also recreated on each start.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
		if (!GameContext.getInstance().noGoogleServices) {
			googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
			GameContext.getInstance().googleApiClient = googleApiClient;
			// Reconnects when the client that onStop disconnected was connected.
			if (connectOnStart) {
				googleApiClient.connect();
			}
		}
		adManager = new AdManager(this);
	}

	/**
	 * The connected state is captured before disconnecting, since afterwards isConnected would
	 * report false.
	 */
	@Override
	protected void onStop() {
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		if (googleApiClient != null) {
			connectOnStart = googleApiClient.isConnected();
			googleApiClient.disconnect();
		}
		super.onStop();
	}
	
	/**
	 * Tries a resolution only when none is pending and either a sign-in intent is in progress or
	 * shouldResolve is still set; clearing shouldResolve means later failures with no intent in
	 * progress are ignored.
	 */
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		if (!resolvingError && (intentInProgress || shouldResolve)) {
			shouldResolve = false;
			intentInProgress = false;
			resolvingError = com.google.b.a.a.a_2.a(this, googleApiClient, result, "Other error");
		}
	}
	
	/**
	 * Submits the timesPlayedGP count from play_games, or 0 if unset, to the times-played
	 * leaderboard each time the client connects.
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
		if (googleApiClient.isConnected()) {
			SharedPreferences preferences = GameContext.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
			Games.Leaderboards.submitScore(googleApiClient, getString(R.string.leaderboard_times_played), preferences.getInt("timesPlayedGP", 0));
		}
	}

	/**
	 * Reconnects immediately on every suspension, whatever the cause.
	 */
	@Override
	public void onConnectionSuspended(int cause) {
		googleApiClient.connect();
	}

	/**
	 * Restores ownership after setup: premium follows whether remove_ads is owned, and each owned
	 * world SKU sets a flag one lower in number, e.g. unlock_world_2 sets world_unlocked1 in both
	 * billingPrefs and levels. Consumable SKUs still owned are only consumed; no coins are
	 * credited here.
	 */
	IabHelper.QueryInventoryFinishedListener queryInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		@Override
		public final void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			if (billingHelper == null) {
				return;
			} else if (result.isFailure()) {
				showError("Failed to query inventory: " + result);
				return;
			}
			Purchase premiumPurchase = inventory.getPurchase("remove_ads");
			premium = (premiumPurchase != null);
			Purchase purchase = inventory.getPurchase("unlock_world_2");
			if (purchase != null) {
				billingPrefs.edit().putBoolean("world_unlocked1", true).commit();
				GameContext.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE).edit()
						.putBoolean("world_unlocked1", true).commit();
			}
			purchase = inventory.getPurchase("unlock_world_3");
			if (purchase != null) {
				billingPrefs.edit().putBoolean("world_unlocked2", true).commit();
				GameContext.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE).edit()
						.putBoolean("world_unlocked2", true).commit();
			}
			purchase = inventory.getPurchase("unlock_world_4");
			if (purchase != null) {
				billingPrefs.edit().putBoolean("world_unlocked3", true).commit();
				GameContext.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE).edit()
						.putBoolean("world_unlocked3", true).commit();
			}
			purchase = inventory.getPurchase("buy_200_coins");
			if (purchase != null) {
				billingHelper.consumeAsync(purchase, consumeFinishedListener);
			}
			purchase = inventory.getPurchase("flower");
			if (purchase != null) {
				billingHelper.consumeAsync(purchase, consumeFinishedListener);
			}
			purchase = inventory.getPurchase("mushroom");
			if (purchase != null) {
				billingHelper.consumeAsync(purchase, consumeFinishedListener);
			}
			purchase = inventory.getPurchase("star");
			if (purchase != null) {
				billingHelper.consumeAsync(purchase, consumeFinishedListener);
			}
		}
	};

	/**
	 * Failures return before the shop refresh; each coin SKU adds its amount to coinsCollectedGP
	 * and, during an unfinished level, to that level's coins: buy_200_coins 200, mushroom 1000,
	 * flower 5000, star 10000, so 300 stored coins plus a flower gives 5300.
	 */
	public IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public final void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (billingHelper == null) {
				return;
			} else if (result.isFailure()) {
				showError("Error purchasing: " + result);
				return;
			} else if (purchase.sku.equals("buy_200_coins")) {
				playGamesPrefs.edit().putInt("coinsCollectedGP", playGamesPrefs.getInt("coinsCollectedGP", 0) + 200)
						.commit();
				if ((GameContext.getInstance().levelScene != null) && (!GameContext.getInstance().levelCompleted)) {
					GameContext.getInstance().levelScene.coins += 200;
					GameContext.getInstance().levelScene.updateCoinsText();
				}
				billingHelper.consumeAsync(purchase, consumeFinishedListener);
			} else if (purchase.sku.equals("flower")) {
				playGamesPrefs.edit().putInt("coinsCollectedGP", playGamesPrefs.getInt("coinsCollectedGP", 0) + 5000)
						.commit();
				if ((GameContext.getInstance().levelScene != null) && (!GameContext.getInstance().levelCompleted)) {
					GameContext.getInstance().levelScene.coins += 5000;
					GameContext.getInstance().levelScene.updateCoinsText();
				}
				billingHelper.consumeAsync(purchase, consumeFinishedListener);
			} else if (purchase.sku.equals("remove_ads")) {
				showAlreadyOwnedAlert("Thank you for upgrading to premium!");
				premium = true;
			} else if (purchase.sku.equals("show_hidden_blocks")) {
				billingHelper.consumeAsync(purchase, consumeFinishedListener);
			} else if (purchase.sku.equals("mushroom")) {
				billingHelper.consumeAsync(purchase, consumeFinishedListener);
				playGamesPrefs.edit().putInt("coinsCollectedGP", playGamesPrefs.getInt("coinsCollectedGP", 0) + 1000)
						.commit();
				if ((GameContext.getInstance().levelScene != null) && (!GameContext.getInstance().levelCompleted)) {
					GameContext.getInstance().levelScene.coins += 1000;
					GameContext.getInstance().levelScene.updateCoinsText();
				}
			} else if (purchase.sku.equals("star")) {
				playGamesPrefs.edit().putInt("coinsCollectedGP", playGamesPrefs.getInt("coinsCollectedGP", 0) + 10000)
						.commit();
				if ((GameContext.getInstance().levelScene != null) && (!GameContext.getInstance().levelCompleted)) {
					GameContext.getInstance().levelScene.coins += 10000;
					GameContext.getInstance().levelScene.updateCoinsText();
				}
				billingHelper.consumeAsync(purchase, consumeFinishedListener);
			} else if (purchase.sku.equals("unlock_world_2")) {
				billingPrefs.edit().putBoolean("world_unlocked1", true).commit();
				GameContext.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE).edit()
						.putBoolean("world_unlocked1", true).commit();
			} else if (purchase.sku.equals("unlock_world_3")) {
				billingPrefs.edit().putBoolean("world_unlocked2", true).commit();
				GameContext.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE).edit()
						.putBoolean("world_unlocked2", true).commit();
			} else if (purchase.sku.equals("unlock_world_4")) {
				billingPrefs.edit().putBoolean("world_unlocked3", true).commit();
				GameContext.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE).edit()
						.putBoolean("world_unlocked3", true).commit();
			}
			// Every successful purchase, of any SKU, ends with a shop refresh when the shop scene
			// exists.
			if (GameContext.getInstance().shopScene != null) {
				GameContext.getInstance().shopScene.refresh();
			}
		}
	};

	/**
	 * Shared by every consumeAsync call in both billing listeners.
	 */
	public IabHelper.OnConsumeFinishedListener consumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		@Override
		public final void onConsumeFinished(Purchase purchase, IabResult result) {
			// A consumed purchase needs nothing more, and a failed consume stays silent.
		}
	};

	/**
	 * Prefixes Error: and passes the text on, so only results containing the already-owned code
	 * reach the user, as the fixed dialog below.
	 */
	final void showError(String message) {
		showAlreadyOwnedAlert("Error: " + message);
	}

	/**
	 * The message is only tested for 7:Item Already Owned and never shown; the dialog is built
	 * through runOnUiThread since Android views must be created on the UI thread.
	 */
	final void showAlreadyOwnedAlert(final String message) {
		if( message.contains("7:Item Already Owned") ) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
					builder.setMessage("You have already purchased this item.");
					builder.setNeutralButton("OK", null);
					builder.create().show();
				}
			});
		}
	}
	
	/**
	 * Shows a fixed already-unlocked message, built on the UI thread.
	 */
	public final void showWorldUnlockedAlert() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
				builder.setMessage("You have already unlocked this world.");
				builder.setNeutralButton("OK", null);
				builder.create().show();
			}
		});
	}
	
	
	/**
	 * Null when Google services are off; onStop checks it before disconnecting.
	 */
	private GoogleApiClient googleApiClient;

	/**
	 * Stays null if its construction in d() threw; d() then leaves it out of the layout.
	 */
	private PlusOneButton plusOneButton;
	/**
	 * Static, so it outlives the activity until the process ends.
	 */
	private static Tracker tracker;

	private org.andengine.b.a.a_2 camera;

	private static String appName;
	
	/**
	 * Replaced with a new AdManager in every onStart; showAd reads its attempts, currentIndex and
	 * ads.
	 */
	public AdManager adManager;

	
	/**
	 * Builds the content view: a frame layout with j added first using the base class's layout
	 * params, the social overlay at the top left and the banner at the bottom centre. Margins
	 * scale with density, e.g. at density 2.0 the overlay sits 30 px from the left and 14 px from
	 * the top, and each button gets a 16 px top margin.
	 */
	@Override
	protected final void d() {
		l.a(getApplicationContext());
		// callbackManager is created here, before onActivityResult can forward results to it.
		callbackManager = com.facebook.e.a_2.a();
		com.facebook.a.a_2.a(this);
		
		
		j = new org.andengine.opengl.e.e(this);
		j.a(i_3, this);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) org.andengine.f.a.b.m());
		final FrameLayout layout = new FrameLayout(this);
		final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		likeContainer = new FrameLayout(this);
		FrameLayout.LayoutParams likeContainerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		likeContainerParams.gravity = Gravity.LEFT;
		likeContainerParams.leftMargin = ((int) (15.0F * metrics.density));
		likeContainerParams.topMargin = ((int) (7.0F * metrics.density));
		LinearLayout vLayout = new LinearLayout(this);
		vLayout.setOrientation(LinearLayout.VERTICAL);
		vLayout.setGravity(Gravity.LEFT);
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		buttonParams.gravity = Gravity.LEFT;
		buttonParams.leftMargin = 0;
		buttonParams.topMargin = ((int) (metrics.density * 8.0F));
		likeContainer.addView(vLayout);
		likeButton = new LikeButton(this, this);
		likeButton.setLikeViewStyle(com.facebook.share.a.b.g.BUTTON);
		likeButton.setAuxiliaryViewPosition(com.facebook.share.a.b.a_2.INLINE);
		likeButton.a(getString(R.string.facebook_like_button_url), com.facebook.share.a.b.e.OPEN_GRAPH);

		try {
			plusOneButton = new PlusOneButton(this);
			plusOneButton.setSize(3);
			plusOneButton.setAnnotation(1);
		} catch (Exception localException2) {}

		// The +1 button goes above the like button only when Google services are on and it was
		// constructed.
		if ((!GameContext.getInstance().noGoogleServices) && (plusOneButton != null)) {
			vLayout.addView(plusOneButton, buttonParams);
		}

		vLayout.addView(likeButton, buttonParams);
		layout.addView(j, surfaceViewLayoutParams);
		layout.addView(likeContainer, likeContainerParams);
		banner = new ads.AdView(this);
		layout.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		// The overlay starts hidden; the populate timer later asks setLikeVisible to show it.
		likeContainer.setVisibility(View.GONE);

		setContentView(layout, layoutParams);
	}
	
	private FrameLayout likeContainer;
	/**
	 * Its visibility is only set through setAdsVisible.
	 */
	View banner;
	com.facebook.share.a.b likeButton;
	

	/**
	 * Hiding always works, but showing requires a network at call time; offline, a show request
	 * leaves the current visibility unchanged.
	 */
	public final void setLikeVisible(final boolean pVisible) {
		runOnUiThread(new Runnable() {

			@Override
			public final void run() {
				if (!pVisible) {
					if (likeContainer.getVisibility() != View.GONE) {
						likeContainer.setVisibility(View.GONE);
					}
				} else if (isNetworkAvailable()) {
					likeContainer.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	// Shows or hides the ad banner; it stays hidden while premium.
	public final void setAdsVisible(final boolean pVisible) {
		runOnUiThread(new Runnable() {

			@Override
			public final void run() {
				banner.setVisibility(pVisible && !premium ? View.VISIBLE : View.GONE);
			}
		});
	}

	/**
	 * With no active network, getActiveNetworkInfo returns null and the method returns false;
	 * otherwise it returns whether that network is connected.
	 */
	public final boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return (activeNetworkInfo != null) && (activeNetworkInfo.isConnected());
	}
}
