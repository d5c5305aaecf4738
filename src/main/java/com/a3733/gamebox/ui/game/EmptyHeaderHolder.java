package com.a3733.gamebox.ui.game;

import android.view.View;

import cn.luhaoming.libraries.base.HMBaseViewHolder;

class EmptyHeaderHolder extends HMBaseViewHolder {
    EmptyHeaderHolder(GameDetailGiftFragment fragment, View itemView) {
        super(itemView);
    }

    /**
     * The "暂无礼包" text is set when the header is inflated, so binding does nothing.
     */
    @Override
    protected void onBind(int position) {
    }
}
