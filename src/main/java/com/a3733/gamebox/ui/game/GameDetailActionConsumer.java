package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class GameDetailActionConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    GameDetailActionConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The emitted value is ignored; each emission re-requests the favorite status.
        activity.requestFavoriteStatus();
    }
}
