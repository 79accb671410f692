package com.selrevex.screens;

import android.content.Context;

import com.selrevex.GameActivity;
import com.selrevex.base.BaseScene;
import com.selrevex.scene.SceneManager;

/** The shop: the coin total and a button per item for sale; back returns to the scene that opened it. */
public class ShopScene extends BaseScene {

	/**
	 * SKUS and WORDS are parallel: the same length and order, one button each.
	 */
	private static final String[] SKUS = { "buy_200_coins", "mushroom", "flower", "star", "remove_ads",
			"unlock_world_2", "unlock_world_3", "unlock_world_4", "show_hidden_blocks" };
	private static final String[] WORDS = { "200 Coins", "Mushroom", "Flower", "Star", "Remove Ads",
			"World 2", "World 3", "World 4", "Hidden Blocks" };

	private final BaseScene previous;
	private final org.andengine.c.f.a_2 coinsText;
	private final org.andengine.c.f.a_2[] labels = new org.andengine.c.f.a_2[SKUS.length];

	public ShopScene(BaseScene pPrevious) {
		previous = pPrevious;
		gc.shopScene = this;
		sprite(this, 0, 0, gc.image2Region);
		coinsText = text(this, 20, 20, gc.smallFont, "");
		for (int i = 0; i < SKUS.length; i++) {
			final int item = i;
			// Three to a row, 260 apart and 100 down: item 5, unlock_world_2, sits at 540,220. The
			// returned text is kept so refresh can relabel it.
			labels[i] = button(this, 20 + i % 3 * 260, 120 + i / 3 * 100, gc.image9Region, 0, WORDS[i], () -> buy(item));
		}
		refresh();
	}

	// A world already unlocked is not sold again.
	private void buy(int pItem) {
		GameActivity activity = gc.activity;
		if (worldUnlocked(pItem)) {
			activity.showWorldUnlockedAlert();
		} else if (activity.billingHelper != null) {
			activity.billingHelper.launchPurchaseFlow(activity, SKUS[pItem], 10001, activity.purchaseFinishedListener);
		}
	}

	// unlock_world_k stands at index k + 3.
	private boolean worldUnlocked(int pItem) {
		// The prefix test comes first, so only unlock items reach worldOpen. Item 5 asks
		// worldOpen(2), which reads world_unlocked1.
		return SKUS[pItem].startsWith("unlock_world_") && worldOpen(pItem - 3);
	}

	// Shows the coin total and what is owned: premium and the unlocked worlds.
	public void refresh() {
		coinsText.a("Coins: " + gc.activity.getSharedPreferences("play_games", Context.MODE_PRIVATE).getInt("coinsCollectedGP", 0));
		for (int i = 0; i < SKUS.length; i++) {
			// remove_ads is owned through premium. Items that are neither it nor a world unlock
			// never show as owned.
			boolean owned = SKUS[i].equals("remove_ads") ? gc.activity.premium : worldUnlocked(i);
			labels[i].a(owned ? WORDS[i] + " (owned)" : WORDS[i]);
		}
	}

	@Override
	public int getSceneType() {
		return SceneManager.Phase.READY;
	}

	@Override
	public void onBackKeyPressed() {
		// The scene that opened the shop is shown again, not rebuilt. A level select is redrawn so
		// a world bought here shows open.
		SceneManager.getInstance().setScene(previous);
		if (previous instanceof LevelSelectScene levelSelect) {
			levelSelect.show();
		}
	}
}
