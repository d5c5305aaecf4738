package com.a3733.gamebox.widget;

import android.view.View;

/**
 * Shows "查看更多" only when there are more news than the 5 rows shown.
 */
class MoreButtonRunnable implements Runnable {

    final GameNewsLayout layout;

    MoreButtonRunnable(GameNewsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.moreButton.setVisibility(layout.newsList.size() > 5 ? View.VISIBLE : View.GONE);
    }
}
