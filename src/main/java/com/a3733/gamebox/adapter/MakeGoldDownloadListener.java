/*
 * Download-state listener attached to a MakeGoldAdapter row's button. Of all the states, it reacts
 * only to downloading, and shows a toast with the game's gold reward.
 */
package com.a3733.gamebox.adapter;

import cn.luhaoming.libraries.util.ToastUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadTaskManager;

/**
 * When a gold game's download starts, tells the user what trying it will earn.
 */
class MakeGoldDownloadListener implements DownloadButton.OnExternalListener {

    final MakeGoldAdapter.Holder holder;
    final BeanGame game;

    MakeGoldDownloadListener(MakeGoldAdapter.Holder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onStateChanged(int state) {
        // Every other state value is ignored; the reward amount is read from the game each time
        // this state arrives.
        if (state == DownloadTaskManager.STATE_DOWNLOADING) {
            ToastUtil.show(holder.adapter.activity, "下载安装后试玩即可获得" + game.getAddGold() + "金币");
        }
    }
}
