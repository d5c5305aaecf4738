package com.a3733.gamebox.ui.game;

import android.app.Activity;

import cn.luhaoming.libraries.util.LoadingUtil;

/**
 * Posted 500 ms before a favourite request (GameDetailActivity, GameDetailMoreActivity) and removed
 * by its callback, so the loading dialog shows only for a slow answer.
 */
class FavoriteShowLoadingTask implements Runnable {
    final Activity activity;

    FavoriteShowLoadingTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoadingUtil.show(activity);
    }
}
