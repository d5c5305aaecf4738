/*
 * Click handler for a recently played game row: a tap opens that game's detail screen from the
 * adapter's context, passing no shared view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens the detail of a recently played game.
 */
class RecentlyPlayClickListener implements View.OnClickListener {

    final RecentlyPlayAdapter.ViewHolder holder;
    final BeanGame game;

    /**
     * The game is fixed here, so a holder bound to another game needs a new listener, or a tap
     * opens the old game.
     */
    RecentlyPlayClickListener(RecentlyPlayAdapter.ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        GameDetailActivity.start(holder.adapter.context, game);
    }
}
