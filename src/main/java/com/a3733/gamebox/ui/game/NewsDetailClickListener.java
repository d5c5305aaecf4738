/*
 * Debounced ButterKnife click listener that calls the no-argument NewsDetailActivity.onClick, so
 * the clicked view is not passed on. The binding reference is stored but not read here.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity_ViewBinding binding;
    final NewsDetailActivity activity;

    NewsDetailClickListener(NewsDetailActivity_ViewBinding binding, NewsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
