/*
 * Passes a tap on the horizontal grid's more button, with its BeanCommon item and the tapped view,
 * to HorizontalGridHolder.onBtnMoreClicked, except when the adapter reports the tap as too fast.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import com.a3733.gamebox.bean.BeanCommon;

class HorizontalGridMoreClickListener implements View.OnClickListener {

    final HorizontalGridHolder holder;
    final BeanCommon item;

    HorizontalGridMoreClickListener(HorizontalGridHolder holder, BeanCommon item) {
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
