/*
 * Handles one page of servers for GameDetailServerFragment. Success prepares tag views, hands the
 * items to the adapter, advances pageIndex and tells the recycler view whether anything came back.
 * Errors pass their code and message to the recycler view.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class GameDetailServerPageCallback extends ResultCallback<JBeanServerList> {

    final GameDetailServerFragment fragment;
    final int loadMode;

    GameDetailServerPageCallback(GameDetailServerFragment fragment, int loadMode) {
        this.fragment = fragment;
        this.loadMode = loadMode;
    }

    @Override
    public void onError(int errorCode, String msg) {
        fragment.recyclerView.onNg(errorCode, msg);
    }

    @Override
    public void onSuccess(JBeanServerList jsonResult) {
        List<BeanServer> list = jsonResult.getData();

        AppTagViewFactory.prepare(list);

        // A loadMode of 1 replaces the list; any other value appends to the items already shown.
        fragment.adapter.addItems(list, loadMode == 1);
        fragment.pageIndex++;
        // pageIndex advances even for an empty page, and onOk then gets false with the server
        // message.
        fragment.recyclerView.onOk(list.size() > 0, jsonResult.getMsg());
    }

}
