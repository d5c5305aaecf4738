package com.a3733.gamebox.widget;

import android.app.Activity;
import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Throttled tap on a game card whose icon carries the game as its tag: opens that game, sharing
 * the icon.
 */
class SubscribeLimitedClickConsumer implements Consumer<Object> {

    final Activity activity;
    final ImageView ivIcon;

    SubscribeLimitedClickConsumer(Activity activity, ImageView ivIcon) {
        this.activity = activity;
        this.ivIcon = ivIcon;
    }

    @Override
    public void accept(Object o) {
        GameDetailActivity.start(activity, (BeanGame) ivIcon.getTag(), ivIcon);
    }
}
