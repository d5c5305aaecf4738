/*
 * Lists a game's news articles page by page, taking the game from the arguments set in
 * newInstance. onRefresh starts again at page 1, and onLoadMore asks for the page held in
 * pageIndex. The second argument of NewsListCallback, 1 or 2, tells each answer whether it belongs
 * to a refresh or a load-more.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * A game's news, paged from the server.
 */
public class NewsListFragment extends BaseRecyclerFragment {

    NewsAdapter adapter;
    private BeanGame game;

    public static NewsListFragment newInstance(BeanGame game) {
        NewsListFragment f = new NewsListFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", game);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initArguments() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void setupViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.setupViews(view, container, savedInstanceState);
        adapter = new NewsAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // pageIndex is reset before the request, so a following load-more builds on the first page
        // rather than on an older position.
        ApiManager.getInstance().getNewsList(game.getId(), pageIndex, context, new NewsListCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        // Does not advance pageIndex itself, so the value must move on after each answered page,
        // or the same page is asked for again.
        ApiManager.getInstance().getNewsList(game.getId(), pageIndex, context, new NewsListCallback(this, 2));
    }

}
