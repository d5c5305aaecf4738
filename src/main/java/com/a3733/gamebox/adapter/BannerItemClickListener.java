package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens the game of a banner row, sharing its icon, wide image and (when shown) discount badge.
 */
class BannerItemClickListener implements View.OnClickListener {

    final GameCrackAdapter.BannerViewHolder holder;
    final BeanGame bean;

    BannerItemClickListener(GameCrackAdapter.BannerViewHolder holder, BeanGame bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, bean, holder.ivIcon, holder.ivThumb,
                holder.tvDiscount.isShown() ? holder.tvDiscount : null, bean.getTitleimg());
    }
}
