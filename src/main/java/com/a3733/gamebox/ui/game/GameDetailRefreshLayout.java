package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;

/**
 * The invisible pull-to-refresh overlay of the game detail. It draws the spinner but takes no
 * touches of its own, so the views under it stay usable: GameDetailActivity.dispatchTouchEvent
 * feeds it the gesture through onTouchEvent, with Y relative to the touch start.
 */
class GameDetailRefreshLayout extends SwipeRefreshLayout {

    GameDetailRefreshLayout(GameDetailActivity host, Activity context) {
        super(context);
        setColorSchemeColors(host.colorPrimary, host.colorControlActivated, host.colorPrimaryDark);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
