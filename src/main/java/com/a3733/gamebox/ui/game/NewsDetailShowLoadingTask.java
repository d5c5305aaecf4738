/*
 * Runnable that, when run, shows the LoadingUtil dialog on NewsDetailActivity's context; it keeps
 * no state besides the activity.
 */
package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.util.LoadingUtil;

class NewsDetailShowLoadingTask implements Runnable {

    final NewsDetailActivity activity;

    NewsDetailShowLoadingTask(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoadingUtil.show(activity.context);
    }
}
