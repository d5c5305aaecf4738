package com.a3733.gamebox.ui.game;

import android.app.Activity;

import io.reactivex.functions.Consumer;

class BackClickConsumer implements Consumer<Object> {
    final Activity activity;

    BackClickConsumer(Activity activity) {
        this.activity = activity;
    }

    /**
     * Goes through onBackPressed so the screen's own back handling applies.
     */
    @Override
    public void accept(Object o) {
        activity.onBackPressed();
    }
}
