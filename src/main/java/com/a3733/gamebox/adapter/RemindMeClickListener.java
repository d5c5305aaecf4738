package com.a3733.gamebox.adapter;

import android.view.View;

import cn.luhaoming.libraries.util.ToastUtil;

/**
 * A tap on a server row's remind button sets or clears its reminder; the button shows the new
 * state and a toast confirms it.
 */
public class RemindMeClickListener implements View.OnClickListener {

    final GameDetailServerAdapter.ViewHolder holder;

    RemindMeClickListener(GameDetailServerAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        boolean reminded = holder.btnRemindMe.toggle();
        ToastUtil.show(holder.adapter.activity, reminded ? "已设置开服提醒" : "已取消开服提醒");
    }
}
