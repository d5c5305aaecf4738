/*
 * Debounced click listener created by the fragment's view binding. Each accepted click goes to
 * GameDetailFragment.onClick with the clicked view.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener extends DebouncingOnClickListener {
    final GameDetailFragment fragment;

    FeedbackClickListener(GameDetailFragment_ViewBinding binding, GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
