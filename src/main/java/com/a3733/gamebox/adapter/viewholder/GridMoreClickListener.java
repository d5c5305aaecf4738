/*
 * Sends a tap on a grid section's more button to GridViewHolder.onBtnMoreClicked with the
 * section's item and the tapped view, dropping taps the adapter calls too fast.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import com.a3733.gamebox.bean.BeanCommon;

class GridMoreClickListener implements View.OnClickListener {

    final GridViewHolder holder;
    final BeanCommon item;

    GridMoreClickListener(GridViewHolder holder, BeanCommon item) {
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
