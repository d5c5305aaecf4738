/*
 * Calls the gift fragment's onRefresh for every FavoriteEvent it receives; the event's contents
 * are not read.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.manager.FavoriteEvent;

import io.reactivex.functions.Consumer;

class GiftRefreshConsumer implements Consumer<FavoriteEvent> {
    final GameDetailGiftFragment fragment;

    GiftRefreshConsumer(GameDetailGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(FavoriteEvent event) {
        fragment.onRefresh();
    }
}
