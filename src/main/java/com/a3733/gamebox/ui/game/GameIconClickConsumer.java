package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

/**
 * The icon opens the secondary detail screen, whose favourite result (2222) comes back to the host.
 */
class GameIconClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    GameIconClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (activity.game != null) {
            GameDetailMoreActivity.start(activity, activity.game);
        }
    }
}
