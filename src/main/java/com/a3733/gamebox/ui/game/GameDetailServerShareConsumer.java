/*
 * Click handler that shares the server detail page by building a ShareInfo from detail's icon,
 * title, getYxftitle text and share URL and handing it to ShareUtils.
 */
package com.a3733.gamebox.ui.game;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.util.ShareUtils;

import io.reactivex.functions.Consumer;

class GameDetailServerShareConsumer implements Consumer<Object> {
    final GameDetailServerActivity activity;

    GameDetailServerShareConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Does nothing until detail has loaded and carries a non-empty share URL.
        if (activity.detail == null || activity.isEmpty(activity.detail.getShareUrl()))
            return;

        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setIcon(activity.detail.getTitlepic());
        String title = activity.detail.getShareTitle();
        // Falls back to the plain game title when the share title is empty.
        shareInfo.setTitle(activity.isEmpty(title) ? activity.detail.getTitle() : title);
        shareInfo.setText(activity.detail.getYxftitle());
        shareInfo.setUrl(activity.detail.getShareUrl());
        ShareUtils.share(activity.context, shareInfo);
    }
}
