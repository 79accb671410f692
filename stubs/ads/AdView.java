package ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/** Stand-in for an ad network's banner: a plain placeholder with its word. */
public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
		setText("Ad");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.YELLOW);
	}
}
