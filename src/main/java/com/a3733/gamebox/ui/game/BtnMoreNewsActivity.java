package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * 显示传入的资讯列表的活动
 */
public class BtnMoreNewsActivity extends BaseRecyclerActivity {

    private NewsAdapter adapter;
    private String title;
    private static List<BeanNews> newsList; // 由 start() 传入，页面销毁时清空
    private List<BeanNews> list; // this screen's list, taken from newsList when it is created

    /**
     * Opens the list screen. A null list opens nothing. The list is kept in a static field, not
     * put in the Intent, so it is never serialized.
     */
    public static void start(Context context, List<BeanNews> newsList, String title) {
        if (newsList == null)
            return;
        // All instances share this field; a screen takes the list of the most recent start() call
        // when it is created.
        BtnMoreNewsActivity.newsList = newsList;
        Intent intent = new Intent(context, BtnMoreNewsActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(title);
        super.initToolbar(toolbar);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new NewsAdapter(context);
        adapter.setShowTop(true);
        recyclerView.setAdapter(adapter);
        list = newsList;
    }

    @Override
    protected void onDestroy() {
        // Drops the static reference so the list is not held after the screen is destroyed; kept
        // while the screen is recreated for a configuration change, or when it is a newer
        // screen's list.
        if (!isChangingConfigurations() && newsList == list) newsList = null;
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // There is no paging, so load-more always reports that nothing more is coming.
        recyclerView.onOk(false, null);
    }

    @Override
    public void onRefresh() {
        // Refresh reloads from the list passed to start() and makes no network request.
        adapter.addItems(list, true);
        recyclerView.onOk(false, null);
    }
}
