/*
 * Connects pull-to-refresh on the game detail screen to the activity's loadDetail, which is called
 * on each refresh.
 */
package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.magic.RefreshListener;

class GameDetailRefreshListener implements RefreshListener {
    final GameDetailActivity activity;

    GameDetailRefreshListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadDetail();
    }
}
