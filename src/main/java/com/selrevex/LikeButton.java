/*
 * Extends b from the share package, storing the owning GameActivity; its onLayout override only
 * calls the superclass with the same arguments.
 */
package com.selrevex;

import android.content.Context;

import com.facebook.share.a.b;

final class LikeButton extends b {

    private final GameActivity activity;

    LikeButton(GameActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
