/*
 * Clears transitionRunning when the watched view reports it is hidden, which lets the pending
 * GameDetailTimerConsumer bind on its next tick.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.widget.VisibilityCallback;

class GameDetailVisibilityListener implements VisibilityCallback {
    final GameDetailActivity activity;

    GameDetailVisibilityListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
        activity.transitionRunning = false;
    }
}
