/*
 * Click handler that reloads the server detail screen by calling GameDetailServerActivity.refresh
 * on every emission, ignoring the emitted value.
 */
package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class GameDetailServerRefreshConsumer implements Consumer<Object> {
    final GameDetailServerActivity activity;

    GameDetailServerRefreshConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.refresh();
    }
}
