/*
 * Click handler for one row of QuickSearchSjwAdapter. It keeps the row's holder and game, and on a
 * tap gives both the game and that row's icon view to GameDetailActivity.start.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * The first suggestion (with icon) opens its game, sharing the icon.
 */
class QuickSearchSjwClickListener implements View.OnClickListener {

    final QuickSearchSjwAdapter.ViewHolder holder;
    final BeanGame bean;

    QuickSearchSjwClickListener(QuickSearchSjwAdapter.ViewHolder holder, BeanGame bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The adapter's activity, not the clicked view's context, starts the detail screen.
        GameDetailActivity.start(holder.adapter.activity, bean, holder.ivIcon);
    }
}
