/*
 * Builds a ShareInfo from the current game of either detail screen and passes it to
 * ShareUtils.share. The icon, summary text and URL come straight from the game, and the title is
 * the share title, or the game title when that is empty.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.text.TextUtils;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.util.ShareUtils;

import io.reactivex.functions.Consumer;

class ShareClickConsumer implements Consumer<Object> {
    final Activity activity;

    ShareClickConsumer(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shares the host's current game as GameDetailServerShareConsumer does; nothing without a URL.
     */
    @Override
    public void accept(Object o) {
        // Any host that is not a GameDetailActivity is cast to GameDetailMoreActivity, so only
        // these two types can be passed in.
        BeanGame game = activity instanceof GameDetailActivity ? ((GameDetailActivity) activity).game
                : ((GameDetailMoreActivity) activity).game;
        if (game == null || TextUtils.isEmpty(game.getShareUrl()))
            return;

        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setIcon(game.getTitlepic());
        String title = game.getShareTitle();
        shareInfo.setTitle(TextUtils.isEmpty(title) ? game.getTitle() : title);
        shareInfo.setText(game.getYxftitle());
        shareInfo.setUrl(game.getShareUrl());
        ShareUtils.share(activity, shareInfo);
    }
}
