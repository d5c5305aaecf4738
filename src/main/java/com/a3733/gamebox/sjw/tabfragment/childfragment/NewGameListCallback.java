/*
 * Turns one page of the new-game list response into adapter rows for the fragment that started the
 * request. Rows are built in a fixed order: a marker row when the top list has games, then the
 * today games tagged view type 1, then a marker row of view type 3 when the subscribe list has
 * games, then the yesterday games tagged 2, and last the plain list. Both callbacks return at once
 * when the fragment is destroyed, so no view is touched after teardown.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.ArrayList;
import java.util.List;

class NewGameListCallback extends ResultCallback<JBeanGameList> {

    final int refreshMode;
    final TabNewGameSjwFragment fragment;

    NewGameListCallback(TabNewGameSjwFragment fragment, int refreshMode) {
        this.fragment = fragment;
        this.refreshMode = refreshMode;
    }

    @Override
    public void onError(int code, String msg) {
        if (fragment.destroyed) {
            return;
        }
        fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanGameList t) {
        if (fragment.destroyed) {
            return;
        }
        // Example: a non-empty top list, two today games and every other list empty give three
        // rows, the marker followed by both games.
        List<BeanGame> list = new ArrayList<>();
        List<BeanGame> topGames = t.getData().getTopList();
        if (topGames != null && !topGames.isEmpty()) {
            BeanGame marker = new BeanGame();
            marker.setViewType(5); // 置顶类型
            list.add(marker);
        }

        List<BeanGame> todayGames = t.getData().getTodayList();
        if (todayGames != null && !todayGames.isEmpty()) {
            for (BeanGame bean : todayGames) {
                bean.setViewType(1);
            }
            list.addAll(todayGames);
        }

        List<BeanGame> subscribeGames = t.getData().getSubscribeList();
        if (subscribeGames != null && !subscribeGames.isEmpty()) {
            BeanGame marker = new BeanGame();
            marker.setViewType(3);
            list.add(marker);
        }

        List<BeanGame> yesterdayGames = t.getData().getYesterdayList();
        if (yesterdayGames != null && !yesterdayGames.isEmpty()) {
            for (BeanGame bean : yesterdayGames) {
                bean.setViewType(2);
            }
            list.addAll(yesterdayGames);
        }

        list.addAll(t.getData().getList());

        fragment.adapter.setJBeanGameList(t);
        fragment.adapter.addItems(list, refreshMode == 1);

        // The page index advances only on a successful response.
        ++fragment.pageIndex;
        fragment.recyclerView.onOk(list.size() > 0, t.getMsg());
    }

}
