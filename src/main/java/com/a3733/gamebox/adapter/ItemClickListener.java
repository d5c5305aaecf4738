package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens the game of a normal GameCrackAdapter row, sharing its icon and (when shown) discount.
 */
class ItemClickListener implements View.OnClickListener {

    final GameCrackAdapter.ViewHolder holder;
    final BeanGame bean;

    ItemClickListener(GameCrackAdapter.ViewHolder holder, BeanGame bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, bean, holder.ivGameIcon, null,
                holder.tvDiscount.isShown() ? holder.tvDiscount : null, null);
    }
}
