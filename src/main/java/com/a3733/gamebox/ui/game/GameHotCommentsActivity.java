/*
 * start passes the game in the intent, initData reads it back, and onCreate attaches a comment
 * adapter built from the game's id, its package name and the game itself. Refresh sets pageIndex
 * to 1 and falls through to onLoadMore. Every page, the first included, therefore comes from one
 * hot-comments request whose callback receives this activity.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import cn.luhaoming.libraries.util.ActivityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

/**
 * A game's hot comments, paged.
 */
public class GameHotCommentsActivity extends BaseRecyclerActivity {

    CommentIndentAdapter adapter;
    private BeanGame game;

    public static void start(Context context, BeanGame game) {
        Intent intent = new Intent(context, GameHotCommentsActivity.class);
        intent.putExtra("item", game);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initData() {
        game = (BeanGame) getIntent().getSerializableExtra("item");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("热门评论");
        super.initToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // game must be set by this point; a missing "item" extra makes this line fail.
        adapter = new CommentIndentAdapter(context, game.getId(), game.getPackageName(), game);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes a pull-to-refresh reload the list from its start.
        pageIndex = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        ApiManager.getInstance().getHotComments(game.getId(), pageIndex, context, new HotCommentsCallback(this));
    }

}
