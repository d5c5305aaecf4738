/*
 * Click handler on the server detail screen that opens AppManagerActivity through ActivityUtil
 * with the activity's context. The emitted value is ignored, so every emission starts the same
 * screen.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.ui.manage.AppManagerActivity;

import cn.luhaoming.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class GameDetailServerManagerConsumer implements Consumer<Object> {
    final GameDetailServerActivity activity;

    GameDetailServerManagerConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        ActivityUtil.startActivity(activity.context, AppManagerActivity.class);
    }
}
