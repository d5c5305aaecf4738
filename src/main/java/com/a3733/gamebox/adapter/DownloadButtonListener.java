package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;

/**
 * In a GM game list, a game that has just become installed and has a GM link switches its row to
 * the GM button.
 */
class DownloadButtonListener implements DownloadButton.OnExternalListener {

    final GameCrackAdapter.ViewHolder holder;
    final BeanGame bean;

    DownloadButtonListener(GameCrackAdapter.ViewHolder holder, BeanGame bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onStateChanged(int state) {
        if (holder.adapter.type == GameCrackAdapter.TYPE_GM_GAME && !holder.adapter.isEmpty(bean.getGmUrl())
                && GameCrackAdapter.ViewHolder.isGameInstalled(holder, bean)) {
            holder.showGmButton(bean);
        }
    }
}
