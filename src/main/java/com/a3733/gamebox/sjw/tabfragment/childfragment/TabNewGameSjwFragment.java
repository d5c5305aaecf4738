/*
 * A paged list page. setupViews attaches NewGameSjwAdapter. onRefresh restarts at page 1, and
 * onLoadMore asks for the current pageIndex. Each request hands NewGameListCallback this fragment
 * and a mode number, 1 for refresh and 2 for more.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.NewGameSjwAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * The sjw variant's new-games tab: top, today, subscribed, yesterday, then the rest, paged.
 */
public class TabNewGameSjwFragment extends BaseRecyclerFragment {

    NewGameSjwAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void setupViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.setupViews(view, container, savedInstanceState);
        adapter = new NewGameSjwAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Pull-down always starts from page 1, whatever was loaded before; onLoadMore leaves
        // pageIndex unchanged itself.
        pageIndex = 1;
        ApiManager.getInstance().getNewGameList(pageIndex, context, new NewGameListCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        ApiManager.getInstance().getNewGameList(pageIndex, context, new NewGameListCallback(this, 2));
    }

}
