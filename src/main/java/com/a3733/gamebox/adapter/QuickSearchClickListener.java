/*
 * Click handler for a QuickSearchAdapter suggestion: it opens the bean's detail page and passes
 * the holder's icon view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * The first suggestion (with icon) opens its game, sharing the icon.
 */
class QuickSearchClickListener implements View.OnClickListener {

    final QuickSearchAdapter.ViewHolder holder;
    final BeanGame bean;

    QuickSearchClickListener(QuickSearchAdapter.ViewHolder holder, BeanGame bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // No repeat-tap throttle is applied here, so each tap calls start.
        GameDetailActivity.start(holder.adapter.activity, bean, holder.ivIcon);
    }
}
