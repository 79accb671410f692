package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the in-app billing helper (the billing service is not rebuilt). It answers unpaid:
 * setup succeeds, the inventory holds nothing and a purchase fails; only a test's own call makes
 * purchases pay or puts an item in the inventory. Results come on the main looper and are logged
 * under the tag "Stand-in".
 */
public class IabHelper {

	/**
	 * Ownership lives in these static fields, so it outlasts any one helper.
	 */
	private static boolean paid;
	private static final Set<String> owned = new HashSet<>();

	private final Handler handler = new Handler(Looper.getMainLooper());

	/** For tests only: makes purchases pay. */
	public static void payForTest() {
		paid = true;
	}

	/** For tests only: puts an item in the inventory. */
	public static void ownForTest(String sku) {
		owned.add(sku);
	}

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		handler.post(() -> listener.onIabSetupFinished(new IabResult(0, "OK")));
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		Inventory inventory = new Inventory(owned);
		handler.post(() -> listener.onQueryInventoryFinished(new IabResult(0, "OK"), inventory));
	}

	/**
	 * No purchase screen starts here, unlike the real helper; the result is posted straight back.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
		IabResult result = owned.contains(sku) ? new IabResult(7, "Item Already Owned")
				: paid ? new IabResult(0, "OK") : new IabResult(1, "User Canceled");
		Purchase purchase = result.isSuccess() ? new Purchase(sku) : null;
		if (purchase != null) {
			owned.add(sku);
		}
		Log.i("Stand-in", "billing: purchase " + sku + ": " + result);
		handler.post(() -> listener.onIabPurchaseFinished(result, purchase));
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		IabResult result = owned.remove(purchase.sku) ? new IabResult(0, "OK") : new IabResult(8, "Item Not Owned");
		handler.post(() -> listener.onConsumeFinished(purchase, result));
	}

	/** No purchase screen runs, so no activity result is billing's. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
		Log.i("Stand-in", "billing: disposed");
	}
}
