package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/** Stand-in for an ad network's interstitial: show() puts up a plain placeholder and logs it. */
public class InterstitialAd {

	private final Activity activity;

	public InterstitialAd(Activity activity) {
		this.activity = activity;
	}

	public void show() {
		Log.i("Stand-in", "ads: interstitial shown");
		new AlertDialog.Builder(activity).setMessage("Ad").setNeutralButton("Close", null).show();
	}
}
