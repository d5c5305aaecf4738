/*
 * Paged list of a game's servers, shown as a tab page. newInstance stores the game in the
 * arguments, initArguments reads it back and setupViews attaches the adapter. Refresh and
 * load-more send the same request for pageIndex. They differ only in the mode handed to the
 * callback: 1 after a refresh, 2 for a further page.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.GameDetailServerAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * A game's server-opening list as a paged page.
 */
public class GameDetailServerFragment extends BaseRecyclerFragment {

    GameDetailServerAdapter adapter;
    private BeanGame game;

    public static GameDetailServerFragment newInstance(BeanGame game) {
        GameDetailServerFragment f = new GameDetailServerFragment();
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
        adapter = new GameDetailServerAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page; pageIndex itself belongs to the base
        // fragment.
        pageIndex = 1;
        ApiManager.getInstance().getServerList(game.getId(), pageIndex, context, new GameDetailServerPageCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        ApiManager.getInstance().getServerList(game.getId(), pageIndex, context, new GameDetailServerPageCallback(this, 2));
    }

}
