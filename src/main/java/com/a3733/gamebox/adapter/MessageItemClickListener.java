package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * A message about a game opens that game; other messages do nothing on a tap.
 */
class MessageItemClickListener implements View.OnClickListener {

    final MessageAdapter.ViewHolder holder;
    final JBeanInform.Data item;

    MessageItemClickListener(MessageAdapter.ViewHolder holder, JBeanInform.Data item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!holder.adapter.isEmpty(item.getGameId())) {
            GameDetailActivity.start(holder.adapter.activity, item.getGameId());
        }
    }
}
