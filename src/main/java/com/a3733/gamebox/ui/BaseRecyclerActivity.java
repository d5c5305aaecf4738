package com.a3733.gamebox.ui;

import android.os.Bundle;

import cn.luhaoming.libraries.widget.HMSwipeRecyclerView;

import com.a3733.azyxh.R;

/**
 * A screen around a paged list (R.id.recyclerView). Subclasses set the adapter in onCreate; the
 * first onRefresh follows in onPostCreate, later ones come from pull-down, onLoadMore from the end.
 */
public abstract class BaseRecyclerActivity extends BaseActivity implements HMSwipeRecyclerView.OnLoadListener {

    public HMSwipeRecyclerView recyclerView;
    public int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.loadListener = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        recyclerView.onRefresh();
    }

}
