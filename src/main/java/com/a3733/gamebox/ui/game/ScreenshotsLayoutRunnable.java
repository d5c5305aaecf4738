package com.a3733.gamebox.ui.game;

import android.text.TextUtils;

class ScreenshotsLayoutRunnable implements Runnable {
    final GameDetailFragment fragment;

    ScreenshotsLayoutRunnable(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs after the first layout: the screenshot list's place then is the anchor its later moves
     * are measured from, and a game with a video has it as the first cell.
     */
    @Override
    public void run() {
        if (fragment.rvImages == null)
            return;
        fragment.rvImages.getLocationInWindow(fragment.anchorLocation);
        fragment.videoShown = fragment.detailData != null && fragment.detailData.getDetail() != null
                && !TextUtils.isEmpty(fragment.detailData.getDetail().getVideoUrl());
    }
}
