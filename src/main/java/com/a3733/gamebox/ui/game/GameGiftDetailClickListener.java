/*
 * Debounced ButterKnife click listener that forwards the clicked view to
 * GameGiftDetailActivity.onClick. The base class drops rapid repeat clicks, and the binding
 * reference is stored but not read here.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameGiftDetailClickListener extends DebouncingOnClickListener {
    final GameGiftDetailActivity_ViewBinding binding;
    final GameGiftDetailActivity activity;

    GameGiftDetailClickListener(GameGiftDetailActivity_ViewBinding binding, GameGiftDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
