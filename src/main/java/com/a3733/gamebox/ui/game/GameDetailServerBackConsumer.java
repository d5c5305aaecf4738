/*
 * Click handler that calls GameDetailServerActivity.onBackPressed on every emission, so the bound
 * view acts like the system back key.
 */
package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class GameDetailServerBackConsumer implements Consumer<Object> {
    final GameDetailServerActivity activity;

    GameDetailServerBackConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.onBackPressed();
    }
}
