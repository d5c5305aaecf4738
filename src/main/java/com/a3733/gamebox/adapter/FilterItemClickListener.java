/*
 * Click handler for one GameFilterAdapter row: it first moves the adapter's selection to this
 * item, then forwards the chosen item to the adapter's listener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Selects the tapped filter row, then tells the adapter's listener, if any.
 */
class FilterItemClickListener implements View.OnClickListener {

    final GameFilterAdapter.ViewHolder holder;
    final BeanIdTitle bean;

    FilterItemClickListener(GameFilterAdapter.ViewHolder holder, BeanIdTitle bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        GameFilterAdapter adapter = holder.adapter;
        // indexOf looks the bean up by equals at click time, so it finds the bean's current
        // position, or -1 if the bean is no longer in the list.
        adapter.refreshItems(adapter.items.indexOf(bean));
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(bean);
        }
    }
}
