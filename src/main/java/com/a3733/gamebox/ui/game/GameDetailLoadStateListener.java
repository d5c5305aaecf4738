package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.widget.OnLoadStateListener;

/**
 * Set on each list page of the game detail: when a page's load ends, the activity's pull
 * indicator stops.
 */
class GameDetailLoadStateListener implements OnLoadStateListener {
    final GameDetailActivity activity;

    GameDetailLoadStateListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished() {
        activity.setRefreshing(false);
    }
}
