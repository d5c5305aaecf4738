package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.ui.user.PostCommentActivity;

import cn.luhaoming.libraries.util.AppUtil;
import cn.luhaoming.libraries.util.ToastUtil;
import io.reactivex.functions.Consumer;

class CommentClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    CommentClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Same rule as GameDetailMoreCommentConsumer; the editor's result (1111) reaches the comment tab,
     * and the rating given so far comes from myRating.
     */
    @Override
    public void accept(Object o) {
        // classid 为 40 的游戏需先安装才能评论
        if (activity.game != null && (!"40".equals(activity.game.getClassid())
                || AppUtil.isInstalled(activity, activity.game.getPackageName()))) {
            PostCommentActivity.start(activity, activity.game.getId(), activity.game.getPackageName(),
                    activity.myRating, !"2".equals(activity.game.getState()));
        } else {
            ToastUtil.show(activity, "发表评论需要先安装该游戏哦");
        }
    }
}
