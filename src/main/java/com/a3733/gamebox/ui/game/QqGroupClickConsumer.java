package com.a3733.gamebox.ui.game;

import android.text.TextUtils;

import cn.luhaoming.libraries.util.QqUtil;
import cn.luhaoming.libraries.util.ToastUtil;

import io.reactivex.functions.Consumer;

class QqGroupClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    QqGroupClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // A null or empty group number shows a toast and stops, so joinGroup never gets an empty
        // value.
        if (TextUtils.isEmpty(activity.game.getQqQun())) {
            ToastUtil.show(activity.context, "该游戏暂无QQ群");
            return;
        }
        QqUtil.joinGroup(activity.context, activity.game.getQqQun());
    }
}
