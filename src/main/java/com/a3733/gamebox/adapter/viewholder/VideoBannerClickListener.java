package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens the game of a video banner row, sharing its icon and (when shown) discount.
 */
class VideoBannerClickListener implements View.OnClickListener {

    final VideoBannerHolder holder;
    final BeanGame game;

    VideoBannerClickListener(VideoBannerHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.activity, game, holder.ivIcon, null,
                holder.tvDiscount.isShown() ? holder.tvDiscount : null, null);
    }
}
