package com.a3733.gamebox.widget;

import android.view.View;

import com.a3733.gamebox.ui.game.BtnMoreNewsActivity;

/**
 * "查看更多" of the news block: the whole sorted list on its own screen.
 */
class MoreNewsClickListener implements View.OnClickListener {

    final GameNewsLayout layout;

    MoreNewsClickListener(GameNewsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        BtnMoreNewsActivity.start(layout.getContext(), layout.newsList, "活动攻略");
    }
}
