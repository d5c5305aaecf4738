/*
 * A second debounced ButterKnife click listener with the same behaviour, sending its view to
 * GameGiftDetailActivity.onClick. The activity tells the views apart, and the binding reference is
 * stored but not read here.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameGiftDetailOtherClickListener extends DebouncingOnClickListener {
    final GameGiftDetailActivity_ViewBinding binding;
    final GameGiftDetailActivity activity;

    GameGiftDetailOtherClickListener(GameGiftDetailActivity_ViewBinding binding, GameGiftDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
