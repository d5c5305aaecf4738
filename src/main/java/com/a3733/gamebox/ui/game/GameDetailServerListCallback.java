/*
 * Loads one page of servers into GameDetailServerActivity. Success prepares tag views for the
 * items, then adds them to the adapter, replacing the list when pageIndex is 1 and appending
 * otherwise.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class GameDetailServerListCallback extends ResultCallback<JBeanServerList> {

    final GameDetailServerActivity activity;

    GameDetailServerListCallback(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String msg) {
        // The error message is ignored; emptyLayout gets the error code with the same fixed notice
        // used for an empty list.
        activity.emptyLayout.onNg(errorCode, "该游戏为动态开服\n已游戏内实际开服时间为准");
    }

    @Override
    public void onSuccess(JBeanServerList jsonResult) {
        List<BeanServer> list = jsonResult.getData();

        AppTagViewFactory.prepare(list);

        activity.adapter.addItems(list, activity.pageIndex == 1);
        // An empty list shows the notice. pageIndex is raised only after this, so page 1's result
        // is added with pageIndex still at 1.
        activity.emptyLayout.onOk(list.size() > 0, "该游戏为动态开服\n已游戏内实际开服时间为准");
        activity.pageIndex++;
    }
}
