package com.facebook.share.a;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the Facebook SDK's LikeView: a plain placeholder view with its word. */
public class b extends FrameLayout {

	/** Style */
	public enum g {
		BUTTON
	}

	/** AuxiliaryViewPosition */
	public enum a_2 {
		INLINE
	}

	/** ObjectType */
	public enum e {
		OPEN_GRAPH
	}

	public b(Context pContext) {
		super(pContext);
		TextView word = new TextView(pContext);
		word.setText("Like");
		addView(word);
	}

	/**
	 * The chosen style is ignored here.
	 */
	public void setLikeViewStyle(g pStyle) {
	}

	public void setAuxiliaryViewPosition(a_2 pPosition) {
	}

	/** setObjectIdAndType */
	public void a(String pObjectId, e pObjectType) {
	}
}
