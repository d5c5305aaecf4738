/*
 * Click handler that joins the QQ group stored in GameDetailServerActivity.detail through QqUtil.
 */
package com.a3733.gamebox.ui.game;

import android.text.TextUtils;

import cn.luhaoming.libraries.util.QqUtil;
import cn.luhaoming.libraries.util.ToastUtil;
import io.reactivex.functions.Consumer;

class GameDetailServerQqGroupConsumer implements Consumer<Object> {

    final GameDetailServerActivity activity;

    GameDetailServerQqGroupConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // A null or empty group number shows a toast instead; detail is not null-checked, so it
        // must be loaded first.
        if (TextUtils.isEmpty(activity.detail.getQqQun())) {
            ToastUtil.show(activity.context, "该游戏暂无QQ群");
            return;
        }
        QqUtil.joinGroup(activity.context, activity.detail.getQqQun());
    }
}
