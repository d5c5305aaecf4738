/*
 * start puts the card in the intent, initData reads it back, and onCreate attaches a text adapter.
 * Refresh and load-more send the same request for pageIndex. They differ only in the mode given to
 * the callback: 1 when the list restarts, 2 for a further page.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import cn.luhaoming.libraries.util.ActivityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.TextAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

/**
 * The recycled codes (淘号) of one gift card, paged.
 */
public class GameGiftTaoListActivity extends BaseRecyclerActivity {

    TextAdapter<JBeanCardTaoList.DataBean> adapter;
    private BeanCard card;

    public static void start(Context context, BeanCard card) {
        Intent intent = new Intent(context, GameGiftTaoListActivity.class);
        intent.putExtra("item", card);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initData() {
        card = (BeanCard) getIntent().getSerializableExtra("item");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("淘号");
        super.initToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each row shows only the entry's card pass text.
        adapter = new TextAdapter<>(context, JBeanCardTaoList.DataBean::getCardpass);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from page 1; pageIndex is held by the base activity.
        pageIndex = 1;
        ApiManager.getInstance().getCardTaoList(card.getId(), pageIndex, context, new GameGiftTaoListCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        ApiManager.getInstance().getCardTaoList(card.getId(), pageIndex, context, new GameGiftTaoListCallback(this, 2));
    }

}
