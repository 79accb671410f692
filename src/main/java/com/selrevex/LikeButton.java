package com.selrevex;

import android.content.Context;

import com.facebook.share.a.b;

/**
 * Like button that keeps a reference to the game activity.
 */
final class LikeButton extends b {

    private final GameActivity activity;

    LikeButton(GameActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }
}
