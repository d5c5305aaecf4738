/*
 * newInstance stores the game in the arguments, initArguments reads it back and setupViews
 * attaches a text adapter. Refresh sets pageIndex to 1 and reuses onLoadMore, so both paths go
 * through one request whose callback receives this fragment.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.TextAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * The "交易" tab of the game detail: the game's account trades, paged.
 */
public class GameDetailTradeFragment extends BaseRecyclerFragment {

    TextAdapter<BeanXiaoHaoTrade> adapter;
    private BeanGame game;

    public static GameDetailTradeFragment newInstance(BeanGame game) {
        GameDetailTradeFragment f = new GameDetailTradeFragment();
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
        // Each trade is shown as one line: its title, two spaces, then its price. For example,
        // title "账号A" with price 30 reads "账号A  30".
        adapter = new TextAdapter<>(context, trade -> trade.getTitle() + "  " + trade.getPrice());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        ApiManager.getInstance().getTradeList(game.getId(), pageIndex, context, new GameDetailTradeCallback(this));
    }

}
