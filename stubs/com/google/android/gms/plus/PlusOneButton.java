package com.google.android.gms.plus;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for Google's +1 button: a plain placeholder view with its word. */
public class PlusOneButton extends FrameLayout {

	public PlusOneButton(Context context) {
		super(context);
		TextView word = new TextView(context);
		word.setText("+1");
		addView(word);
	}

	public void setSize(int size) {
	}

	public void setAnnotation(int annotation) {
	}

	/**
	 * Ignored; a click starts nothing.
	 */
	public void initialize(String url, int activityRequestCode) {
	}
}
