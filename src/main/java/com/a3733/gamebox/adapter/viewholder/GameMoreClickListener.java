/*
 * Forwards a tap on a row's more button, with the row's BeanCommon item and the tapped view, to
 * the holder's onBtnMoreClicked, unless the adapter reports the click as too fast.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import com.a3733.gamebox.bean.BeanCommon;

class GameMoreClickListener implements View.OnClickListener {

    final GameHolder holder;
    final BeanCommon item;

    GameMoreClickListener(GameHolder holder, BeanCommon item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        holder.onBtnMoreClicked(item, v);
    }

}
