/*
 * Handles one page of the JBeanCardTaoList reply for GameGiftTaoListActivity. Success adds the
 * items to the adapter, replacing the list when loadMode is 1 and appending otherwise, then
 * advances pageIndex. Errors go to the recycler view's onNg.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanCardTaoList;

import java.util.List;

class GameGiftTaoListCallback extends ResultCallback<JBeanCardTaoList> {

    final GameGiftTaoListActivity activity;
    final int loadMode;

    GameGiftTaoListCallback(GameGiftTaoListActivity activity, int loadMode) {
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public void onError(int errorCode, String msg) {
        activity.recyclerView.onNg(errorCode, msg);
    }

    @Override
    public void onSuccess(JBeanCardTaoList jsonResult) {
        List<JBeanCardTaoList.DataBean> list = jsonResult.getData();
        activity.adapter.addItems(list, loadMode == 1);
        activity.pageIndex++;
        // An empty page gives onOk false, along with the server message.
        activity.recyclerView.onOk(list.size() > 0, jsonResult.getMsg());
    }
}
