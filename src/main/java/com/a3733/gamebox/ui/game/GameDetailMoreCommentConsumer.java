/*
 * Click handler that opens the comment editor for the game on GameDetailMoreActivity, or shows a
 * toast asking the user to install the game first.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.ui.user.PostCommentActivity;

import cn.luhaoming.libraries.util.AppUtil;
import cn.luhaoming.libraries.util.ToastUtil;
import io.reactivex.functions.Consumer;

class GameDetailMoreCommentConsumer implements Consumer<Object> {
    final GameDetailMoreActivity activity;

    GameDetailMoreCommentConsumer(GameDetailMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // classid 为 40 的游戏需先安装才能评论
        if (activity.game != null && (!"40".equals(activity.game.getClassid())
                || AppUtil.isInstalled(activity.context, activity.game.getPackageName()))) {
            // Passes the game id, its package name and the user's own rating; the last argument is
            // true unless getState() returns "2".
            PostCommentActivity.start(activity.context, activity.game.getId(), activity.game.getPackageName(),
                    activity.game.getRating().getMyRating(), !"2".equals(activity.game.getState()));
        } else {
            // Also reached while game is still null, so a tap before the data loads shows the
            // install prompt.
            ToastUtil.show(activity.context, "发表评论需要先安装该游戏哦");
        }
    }
}
