/*
 * Opens the current game's GM URL in WebViewActivity on a tap. Nothing happens while the game is
 * unloaded or its GM URL is empty.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

/**
 * The GM button (classid 43) opens the game's GM page.
 */
class GmUrlClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    GmUrlClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (activity.game != null && !activity.isEmpty(activity.game.getGmUrl())) {
            WebViewActivity.start(activity, activity.game.getGmUrl(), null);
        }
    }
}
