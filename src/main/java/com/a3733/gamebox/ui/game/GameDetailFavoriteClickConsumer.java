package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class GameDetailFavoriteClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    GameDetailFavoriteClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The emitted value is ignored; each emission toggles the favorite.
        activity.toggleFavorite();
    }
}
