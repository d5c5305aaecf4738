/*
 * Opens a game's detail screen when a game row is tapped, passing the row's icon and, only when
 * visible, its discount label; taps the adapter flags as too fast are ignored.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameClickListener implements View.OnClickListener {

    final GameHolder holder;
    final BeanGame game;

    GameClickListener(GameHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        // The two null slots leave out the thumb view and thumb address that the banner listener
        // fills in.
        GameDetailActivity.start(holder.activity, game, holder.ivGameIcon, null, holder.tvDiscount.isShown()?holder.tvDiscount:null, null);
    }

}
