package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadTaskManager;

/**
 * Once the game has a download task, the third-party download button goes and the download button
 * takes the whole bar (mode 1), unless the GM button shares it.
 */
class GameDetailDownloadListener implements DownloadButton.OnExternalListener {
    final GameDetailActivity activity;

    GameDetailDownloadListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int state) {
        if (activity.btnUcDownload.getVisibility() == View.VISIBLE
                && DownloadTaskManager.getInstance().getTask(activity.game.getId()) != null) {
            activity.btnUcDownload.setVisibility(View.GONE);
            if (activity.btnGmUrl.getVisibility() != View.VISIBLE) {
                activity.downloadButton.setMode(1);
            }
        }
    }
}
