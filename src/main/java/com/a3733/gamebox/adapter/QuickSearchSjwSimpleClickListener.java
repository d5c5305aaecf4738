/*
 * Click handler for a plain row of QuickSearchSjwAdapter: a tap runs a new search in the adapter's
 * activity, with the row game's title as the keyword.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;

/**
 * A plain suggestion searches its title, as a history tag does.
 */
class QuickSearchSjwSimpleClickListener implements View.OnClickListener {

    final QuickSearchSjwAdapter.SimpleViewHolder holder;
    final BeanGame bean;

    /**
     * The holder is kept only so the click can reach its adapter's activity.
     */
    QuickSearchSjwSimpleClickListener(QuickSearchSjwAdapter.SimpleViewHolder holder, BeanGame bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.activity.doSearch(bean.getTitle(), -1);
    }
}
