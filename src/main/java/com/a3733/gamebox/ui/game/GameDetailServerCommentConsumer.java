/*
 * Click handler that opens the comment editor for the game held in
 * GameDetailServerActivity.detail, or shows a toast asking the user to install the game first.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.ui.user.PostCommentActivity;

import cn.luhaoming.libraries.util.AppUtil;
import cn.luhaoming.libraries.util.ToastUtil;
import io.reactivex.functions.Consumer;

class GameDetailServerCommentConsumer implements Consumer<Object> {
    final GameDetailServerActivity activity;

    GameDetailServerCommentConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // classid 为 40 的游戏需先安装才能评论
        if (activity.detail != null && (!"40".equals(activity.detail.getClassid())
                || AppUtil.isInstalled(activity.context, activity.detail.getPackageName()))) {
            // Passes the id, the package name and the user's own rating from getRating(); the last
            // argument is true unless getState() returns "2".
            PostCommentActivity.start(activity.context, activity.detail.getId(), activity.detail.getPackageName(),
                    activity.detail.getRating().getMyRating(), !"2".equals(activity.detail.getState()));
        } else {
            // Also reached while detail is still null, so a tap before the data loads shows the
            // install prompt.
            ToastUtil.show(activity.context, "发表评论需要先安装该游戏哦");
        }
    }
}
