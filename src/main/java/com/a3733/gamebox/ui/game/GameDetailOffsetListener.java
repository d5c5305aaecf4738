package com.a3733.gamebox.ui.game;

import android.support.design.widget.AppBarLayout;

/**
 * The top title fades in as the header collapses: alpha 0 when fully open (the pull-to-refresh
 * forwarding needs exactly 0), 1 when collapsed. The detail page hears the same fraction.
 */
class GameDetailOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final GameDetailActivity activity;

    GameDetailOffsetListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float percent = range <= 0 ? 0f : Math.min(1f, -verticalOffset / (float) range);
        activity.tvTopTitle.setAlpha(percent);
        if (activity.detailFragment != null) {
            activity.detailFragment.onLayoutChange(percent);
        }
    }
}
