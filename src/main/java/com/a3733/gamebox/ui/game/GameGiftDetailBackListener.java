/*
 * Callback that rebinds the gift detail screen by calling GameGiftDetailActivity.bindData with no
 * arguments each time it fires.
 */
package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.magic.SimpleCallback;

class GameGiftDetailBackListener implements SimpleCallback {

    final GameGiftDetailActivity activity;

    GameGiftDetailBackListener(GameGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback() {
        activity.bindData();
    }
}
