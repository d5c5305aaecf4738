/*
 * Handles one event from an RxView click stream by opening the detail screen for its game, passing
 * the cell's icon and, only while it is shown, the discount label; the event object itself is
 * ignored.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

public class GameSubscribeClickConsumer implements Consumer<Object> {

    final Activity activity;
    final BeanGame game;
    final ImageView ivIcon;
    final TextView tvDiscount;

    public GameSubscribeClickConsumer(Activity activity, BeanGame game, ImageView ivIcon, TextView tvDiscount) {
        this.activity = activity;
        this.game = game;
        this.ivIcon = ivIcon;
        this.tvDiscount = tvDiscount;
    }

    @Override
    public void accept(Object o) throws Exception {
        GameDetailActivity.start(activity, game, ivIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
    }
}
