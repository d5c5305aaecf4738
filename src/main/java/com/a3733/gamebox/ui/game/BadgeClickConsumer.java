/*
 * An RxJava Consumer tied to one Activity. On every item it receives, whatever the item is, it
 * starts AppManagerActivity from that Activity.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;

import com.a3733.gamebox.ui.manage.AppManagerActivity;

import cn.luhaoming.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

// GameDetailActivity, GameDetailMoreActivity: the download badge opens the download manager.

class BadgeClickConsumer implements Consumer<Object> {
    final Activity activity;

    BadgeClickConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        ActivityUtil.startActivity(activity, AppManagerActivity.class);
    }
}
