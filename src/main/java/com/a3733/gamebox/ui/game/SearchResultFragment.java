/*
 * Shows search results of one type, set by the "type" argument: "101" gets the gift-card adapter
 * and any other value the game adapter. It starts with the activity's current keyword and, while
 * its view exists, listens on RxBus for SearchKeywordEvent through SearchKeywordConsumer.
 * searchKeyword sets the keyword and triggers the list's refresh, which asks the server for page
 * 1; load-more asks for loadCount + 1. In both cases the callback is told 1 or 2.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.luhaoming.libraries.magic.RxBus;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.GameCrackAdapter;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;

/**
 * One result page of SearchActivity: games ("1") or gift cards ("101"). A keyword posted while
 * the page is hidden is searched when it shows.
 */
public class SearchResultFragment extends BaseRecyclerFragment {

    String searchType;
    /**
     * Cleared by searchKeyword and checked when the page is shown.
     */
    boolean needsRefresh;
    /**
     * Counts the pages onLoadMore builds on; for example, loadCount 2 asks for page 3.
     */
    int loadCount;
    GameCrackAdapter gameAdapter;
    GameGiftAdapter cardAdapter;
    private String keyword;
    private Disposable subscription;

    public static SearchResultFragment newInstance(String searchType) {
        SearchResultFragment f = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("type", searchType);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initArguments() {
        searchType = getArguments().getString("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void setupViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.setupViews(view, container, savedInstanceState);
        gameAdapter = new GameCrackAdapter(context);
        cardAdapter = new GameGiftAdapter(context);
        recyclerView.setAdapter("101".equals(searchType) ? cardAdapter : gameAdapter);
        // SearchActivity may already hold a keyword, for example when it was started with one, so
        // a page created afterwards still has it.
        keyword = ((SearchActivity) context).keyword;
        subscription = RxBus.getDefault().toObservable(SearchKeywordEvent.class).subscribe(new SearchKeywordConsumer(this));
    }

    @Override
    public void onDestroyView() {
        // Disposed together with the view, so events stop reaching a fragment that has no views.
        RxBus.dispose(subscription);
        super.onDestroyView();
    }

    @Override
    protected void onShownChanged(boolean shown, boolean changed) {
        super.onShownChanged(shown, changed);
        if (shown && needsRefresh) {
            // Reads the activity's keyword at show time, so the latest search wins over any
            // earlier one.
            searchKeyword(((SearchActivity) context).keyword);
        }
    }

    void searchKeyword(String keyword) {
        this.keyword = keyword;
        needsRefresh = false;
        recyclerView.onRefresh();
    }

    @Override
    public void onRefresh() {
        loadCount = 0;
        // An empty keyword finishes the refresh with nothing to load instead of asking the server.
        if (isEmpty(keyword)) {
            recyclerView.onOk(false, null);
            return;
        }
        ApiManager.getInstance().search(keyword, searchType, 1, context, new SearchResultCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        ApiManager.getInstance().search(keyword, searchType, loadCount + 1, context, new SearchResultCallback(this, 2));
    }

}
