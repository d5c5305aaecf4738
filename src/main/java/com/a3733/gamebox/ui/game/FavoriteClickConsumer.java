/*
 * Passes each emitted click to GameDetailMoreActivity.toggleFavorite and never reads the emitted
 * value.
 */
package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class FavoriteClickConsumer implements Consumer<Object> {
    final GameDetailMoreActivity activity;

    FavoriteClickConsumer(GameDetailMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.toggleFavorite();
    }
}
