package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.util.LoadingUtil;

// NewsDetailActivity

class NewsDetailHideLoadingTask implements Runnable {

    final NewsDetailActivity activity;

    NewsDetailHideLoadingTask(NewsDetailActivity activity) {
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
