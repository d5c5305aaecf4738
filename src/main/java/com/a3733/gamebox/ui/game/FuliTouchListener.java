package com.a3733.gamebox.ui.game;

import android.view.MotionEvent;
import android.view.View;

/**
 * On the welfare panel and its arrow: a tap (moving less than the touch slop) opens or shuts the
 * panel when its text is longer than three lines.
 */
class FuliTouchListener implements View.OnTouchListener {
    final GameDetailActivity activity;
    private float downX;
    private float downY;

    FuliTouchListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && activity.fuliLocked
                && Math.abs(event.getRawX() - downX) < activity.touchSlop
                && Math.abs(event.getRawY() - downY) < activity.touchSlop) {
            activity.setFuliExpanded(!activity.fuliExpanded);
        }
        return true;
    }
}
