package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.util.LoadingUtil;

// GameDetailServerActivity

class GameDetailServerHideLoadingTask implements Runnable {

    final GameDetailServerActivity activity;

    GameDetailServerHideLoadingTask(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    /**
     * Running this shows the loading dialog on the activity's context.
     */
    @Override
    public void run() {
        LoadingUtil.show(activity.context);
    }
}
