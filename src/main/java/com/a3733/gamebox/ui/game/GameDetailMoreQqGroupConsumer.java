/*
 * Click handler that joins the QQ group stored on the current game through QqUtil.
 */
package com.a3733.gamebox.ui.game;

import android.text.TextUtils;

import cn.luhaoming.libraries.util.QqUtil;
import cn.luhaoming.libraries.util.ToastUtil;
import io.reactivex.functions.Consumer;

class GameDetailMoreQqGroupConsumer implements Consumer<Object> {

    final GameDetailMoreActivity activity;

    GameDetailMoreQqGroupConsumer(GameDetailMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // A null or empty group number shows a toast instead; game itself is not null-checked, so
        // it must be loaded first.
        if (TextUtils.isEmpty(activity.game.getQqQun())) {
            ToastUtil.show(activity.context, "该游戏暂无QQ群");
            return;
        }
        QqUtil.joinGroup(activity.context, activity.game.getQqQun());
    }
}
