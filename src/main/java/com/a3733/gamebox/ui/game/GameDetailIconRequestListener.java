package com.a3733.gamebox.ui.game;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Keeps the loaded icon as iconBitmap and, without a shared top background, as topBgBitmap, which
 * the transition end reveals on ivTopBg. Glide still sets the image (returns false).
 */
class GameDetailIconRequestListener implements RequestListener<Drawable> {
    final GameDetailActivity activity;

    GameDetailIconRequestListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (resource instanceof BitmapDrawable) {
            activity.iconBitmap = ((BitmapDrawable) resource).getBitmap();
            if (activity.sharedTopBgExtra == null) {
                activity.topBgBitmap = activity.iconBitmap;
            }
        }
        return false;
    }
}
