/*
 * Handles one page of news for NewsListFragment. Success takes the list from the reply's data and
 * adds it to the adapter, replacing the list when loadMode is 1 and appending otherwise. It then
 * advances pageIndex and tells the recycler view whether the page had items.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;

import java.util.List;

class NewsListCallback extends ResultCallback<JBeanNewsList> {

    final NewsListFragment fragment;
    final int loadMode;

    NewsListCallback(NewsListFragment fragment, int loadMode) {
        this.fragment = fragment;
        this.loadMode = loadMode;
    }

    @Override
    public void onError(int errorCode, String msg) {
        fragment.recyclerView.onNg(errorCode, msg);
    }

    @Override
    public void onSuccess(JBeanNewsList jsonResult) {
        List<BeanNews> list = jsonResult.getData().getList();
        fragment.adapter.addItems(list, loadMode == 1);
        fragment.pageIndex++;
        // pageIndex grows even for an empty page; onOk then gets false with the server message.
        fragment.recyclerView.onOk(list.size() > 0, jsonResult.getMsg());
    }

}
