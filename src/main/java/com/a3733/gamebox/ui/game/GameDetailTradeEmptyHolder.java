/*
 * View holder that wraps the empty-state view built by GameDetailTradeCallback; onBind does
 * nothing because the view's text is set once when the view is created.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import cn.luhaoming.libraries.base.HMBaseViewHolder;

class GameDetailTradeEmptyHolder extends HMBaseViewHolder {
    final GameDetailTradeCallback outer;

    GameDetailTradeEmptyHolder(GameDetailTradeCallback outer, View itemView) {
        super(itemView);
        this.outer = outer;
    }

    @Override
    protected void onBind(int position) {
    }
}
