/*
 * Checks that purchases already owned when the activity starts take effect at launch: premium is
 * set, world_unlocked2 is set in both the levels and the in_app_billing_prefs preferences, and the
 * owned consumable leaves the coin total at 0. A second inventory query then finds the consumable
 * gone and the non-consumable kept.
 */
package com.selrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import billing.IabHelper;
import billing.Inventory;

import org.junit.Test;

public class InventoryTest extends GameDriver {

	@Test
	public void ownedItemsAtStartAreApplied() {
		// Registered before start, so ownership is in place for the query that runs at launch.
		IabHelper.ownForTest("remove_ads");
		IabHelper.ownForTest("unlock_world_3");
		IabHelper.ownForTest("star");
		start();
		idle(0.1);
		assertTrue(activity.premium);
		assertTrue(activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getBoolean("world_unlocked2", false));
		assertTrue(activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE).getBoolean("world_unlocked2", false));
		assertEquals(0, activity.getSharedPreferences("play_games", Context.MODE_PRIVATE).getInt("coinsCollectedGP", 0));

		Inventory[] inventory = new Inventory[1];
		// The callback writes into a one-slot array so the lambda can hand its result out; the
		// idle after it lets that callback run.
		activity.billingHelper.queryInventoryAsync((result, owned) -> inventory[0] = owned);
		idle(0.1);
		assertNull("the consumable is consumed", inventory[0].getPurchase("star"));
		assertNotNull(inventory[0].getPurchase("remove_ads"));
	}
}
