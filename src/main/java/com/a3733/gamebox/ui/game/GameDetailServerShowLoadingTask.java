/*
 * Runnable that, when run, shows the LoadingUtil loading dialog on GameDetailServerActivity's
 * context; it keeps no state besides the activity.
 */
package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.util.LoadingUtil;

class GameDetailServerShowLoadingTask implements Runnable {

    final GameDetailServerActivity activity;

    GameDetailServerShowLoadingTask(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoadingUtil.show(activity.context);
    }
}
