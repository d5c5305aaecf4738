package com.a3733.gamebox.ui.game;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ScreenshotsScrollListener extends RecyclerView.OnScrollListener {
    final GameDetailFragment fragment;

    ScreenshotsScrollListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * When the strip stops after a sideways scroll, the video (first cell) plays only if that cell
     * is still on screen and the strip is mostly visible.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !fragment.videoShown)
            return;
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        fragment.screenshotsAdapter.setVideoTotallyShow(fragment.mostlyVisible && llm.findFirstVisibleItemPosition() == 0);
    }
}
