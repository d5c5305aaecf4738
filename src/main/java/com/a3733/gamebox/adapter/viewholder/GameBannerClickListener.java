/*
 * Opens the detail screen for one game when a list banner is tapped, then logs an
 * ad_click_list_banner analytics event; taps that the owning adapter judges too fast are dropped
 * before either step.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.manager.Analytics;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameBannerClickListener implements View.OnClickListener {

    final GameBannerHolder holder;
    final BeanGame game;

    GameBannerClickListener(GameBannerHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        // The discount label is passed only while it is shown on screen, otherwise null, followed
        // by the game's thumb address.
        GameDetailActivity.start(holder.activity, game, holder.ivIcon, holder.ivThumb, holder.tvDiscount.isShown() ? holder.tvDiscount : null, game.getThumb());

        Analytics.getInstance().onEvent(holder.activity, "ad_click_list_banner");
    }

}
