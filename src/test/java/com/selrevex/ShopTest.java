/*
 * Drives purchases from the shop and checks their effects. An unpaid coin purchase changes nothing
 * and a paid one adds 200; a purchase during a level also updates that level's coins. A world
 * unlock writes both preference files and the item label, Remove Ads sets premium, and buying an
 * owned item again shows an alert. The test ends with a premium player in world 2, where showAd
 * and quitting add no interstitial and no banner shows.
 */
package com.selrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;

import com.selrevex.screens.GameScene;
import com.selrevex.screens.ShopScene;

import billing.IabHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ShopTest extends GameDriver {

	private int coins() {
		return activity.getSharedPreferences("play_games", Context.MODE_PRIVATE).getInt("coinsCollectedGP", 0);
	}

	private static String dialog() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void purchasesAndTheirEffects() {
		start();
		idle(2);
		tap(300, 320);
		assertTrue(scene() instanceof ShopScene);
		// 30,130 hits the first item, 200 Coins, at 20,120; without payForTest the purchase adds
		// nothing and opens no dialog.
		tap(30, 130);
		assertEquals("unpaid", 0, coins());
		assertTrue(texts().contains("Coins: 0"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		IabHelper.payForTest();
		tap(30, 130);
		assertEquals(200, coins());
		assertTrue(texts().contains("Coins: 200"));

		key(KeyEvent.KEYCODE_BACK);
		tap(300, 220);
		tap(150, 120);
		// The purchase flow is started directly while a level is open, and both the saved total
		// and the level's coins move from 200 to 400.
		activity.billingHelper.launchPurchaseFlow(activity, "buy_200_coins", 10001, activity.purchaseFinishedListener);
		idle(0.5);
		assertEquals(400, coins());
		assertEquals(400, gc.levelScene.coins);
		assertTrue(texts().contains("Coins: 400"));

		key(KeyEvent.KEYCODE_BACK);
		tap(300, 310);
		tap(740, 220);
		tap(150, 120);
		assertTrue("world 2 is locked", scene() instanceof ShopScene);
		// World 2 is item 5, at 20 + 2 * 260 = 540 and 120 + 1 * 100 = 220; Remove Ads, item 4,
		// sits at 280,220 and is hit by 290,230.
		tap(550, 230);
		assertTrue(activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getBoolean("world_unlocked1", false));
		assertTrue(activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE).getBoolean("world_unlocked1", false));
		assertTrue(texts().contains("World 2 (owned)"));
		tap(290, 230);
		assertTrue(activity.premium);
		assertTrue(texts().contains("Remove Ads (owned)"));
		// A second tap on an owned item shows the alert instead of starting another purchase.
		tap(290, 230);
		assertEquals("You have already purchased this item.", dialog());
		tap(550, 230);
		assertEquals("You have already unlocked this world.", dialog());

		key(KeyEvent.KEYCODE_BACK);
		tap(150, 120);
		assertTrue("world 2 is open", scene() instanceof GameScene);
		int shown = interstitials();
		activity.showAd();
		// These three backs pause the level, quit it and leave the level select; with premium set,
		// neither showAd nor the quit adds to the count.
		key(KeyEvent.KEYCODE_BACK);
		key(KeyEvent.KEYCODE_BACK);
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(shown, interstitials());
		assertFalse(activity.banner.isShown());
	}
}
