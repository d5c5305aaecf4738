/*
 * Shows one news article. The title from the entry passed in appears at once; the server's full
 * article then fills the title, WebView body and game link through NewsDetailCallback. A menu tap
 * first fetches share info and posts NewsDetailShowLoadingTask as a delayed loading dialog;
 * NewsDetailMenuCallback handles the answer.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.luhaoming.libraries.util.ActivityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * One news article: title, the text in a WebView, and a link to its game. The menu shares the
 * article or opens it in the browser. The views are bound by NewsDetailActivity_ViewBinding.
 */
public class NewsDetailActivity extends BaseActivity {

    ProgressBar progressBar;
    TextView tvNewsTitle;
    WebView webView;
    TextView tvGame;
    BeanNews newsData;
    /**
     * Kept as a field so the same Runnable object is posted on every menu tap and can be removed
     * from the view by reference.
     */
    Runnable delayedRunnable = new NewsDetailShowLoadingTask(this);

    public static void start(Context context, BeanNews news) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("item", news);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initData() {
        // This is the article passed to start; its id and title are used before the server answer
        // arrives.
        newsData = (BeanNews) getIntent().getSerializableExtra("item");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs newsData from initData and the bound views, so both must be ready once
        // super.onCreate returns.
        tvNewsTitle.setText(newsData.getTitle());
        webView.setWebChromeClient(new NewsDetailChromeClient(this));
        ApiManager.getInstance().getNewsDetail(newsData.getId(), context, new NewsDetailCallback(this));
    }

    void bindData(BeanNews news) {
        tvNewsTitle.setText(news.getTitle());
        // With a null base URL the body loads as about:blank, so relative links in it cannot
        // resolve.
        webView.loadDataWithBaseURL(null, news.getNewstext(), "text/html", "utf-8", null);
        // The link shows only when the server copy names a game.
        tvGame.setVisibility(news.getGame() == null ? View.GONE : View.VISIBLE);
        tvGame.setText(news.getTitlegame());
    }

    /**
     * Called by the binding's click listener on tvGame. It opens the game of the article passed to
     * start, not the game of the server copy shown by bindData.
     */
    public void onClick() {
        GameDetailActivity.start(context, newsData.getGame());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_news_detail, menu);
        return true;
    }

    /**
     * Both menu items need the share info; the loading dialog shows if it takes over 500 ms.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Posting on the title view runs the task on the UI thread after the delay.
        tvNewsTitle.postDelayed(delayedRunnable, 500L);
        ApiManager.getInstance().getShareInfo("news", newsData.getId(), context, new NewsDetailMenuCallback(this, item));
        return true;
    }

}
