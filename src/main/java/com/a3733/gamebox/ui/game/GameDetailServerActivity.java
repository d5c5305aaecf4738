/*
 * Screen listing a game's servers. start puts the game in the intent, initData reads it back, and
 * onCreate fills the title and bottom bars, gives each button its own consumer through onClicks,
 * then loads page one. pageIndex holds the next page to fetch and is shared with the list
 * callback; refresh sets it back to 1 before onLoadMore requests it. The favourite tap and its
 * callback share delayedRunnable.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.widget.HMSwipeRecyclerView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.GameDetailServerAdapter;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * A game's server-opening list, between the detail screens' title bar and bottom bar. Tapping the
 * empty or error text loads the list again.
 */
public class GameDetailServerActivity extends BaseActivity implements HMSwipeRecyclerView.OnLoadListener {

    /**
     * Comes from the "item" extra set by start; without it, onCreate fails on detail.getTitle().
     */
    BeanGame detail;
    DownloadButton downloadButton;
    View ivCollection;
    HMSwipeRecyclerView emptyLayout;
    GameDetailServerAdapter adapter;
    /**
     * Next page to request, starting at 1.
     */
    int pageIndex = 1;
    /**
     * Shows the loading dialog when run; it is posted 500 ms ahead of each favourite request.
     */
    Runnable delayedRunnable = new GameDetailServerShowLoadingTask(this);

    public static void start(Context context, BeanGame game) {
        Intent intent = new Intent(context, GameDetailServerActivity.class);
        intent.putExtra("item", game);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initData() {
        detail = (BeanGame) getIntent().getSerializableExtra("item");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_detail_server;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an immersive status bar, the title bar is padded down by the status bar height so
        // that its content is not drawn under the status bar.
        if (immersive) {
            findViewById(R.id.titleBar).setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }
        ((TextView) findViewById(R.id.tvTopTitle)).setText(detail.getTitle());
        downloadButton = findViewById(R.id.downloadButton);
        downloadButton.init(context, detail);
        ivCollection = findViewById(R.id.ivCollection);
        // The favourite icon starts from the passed game's state.
        ivCollection.setSelected(detail.isFavorite());
        emptyLayout = findViewById(R.id.emptyLayout);

        adapter = new GameDetailServerAdapter(context);
        emptyLayout.setAdapter(adapter);
        // Pull-to-refresh and end-of-list paging on this view call back into onRefresh and
        // onLoadMore.
        emptyLayout.loadListener = this;

        onClicks(R.id.ivBack, new GameDetailServerBackConsumer(this));
        onClicks(R.id.ivShare, new GameDetailServerShareConsumer(this));
        onClicks(R.id.downloadBadgeView, new GameDetailServerManagerConsumer(this));
        onClicks(R.id.btnComment, new GameDetailServerCommentConsumer(this));
        onClicks(R.id.btnService, new GameDetailServerQqGroupConsumer(this));
        onClicks(R.id.emptyLayout, new GameDetailServerRefreshConsumer(this));
        onClicks(R.id.ivCollection, o -> {
            // Posted before the request goes out, so the dialog appears only if the answer takes
            // longer than 500 ms. The game's current favourite state is sent with the request.
            downloadButton.postDelayed(delayedRunnable, 500L);
            ApiManager.getInstance().setFavorite(detail.getClassid(), detail.getId(), detail.isFavorite(),
                    context, new GameDetailServerFavoriteCallback(this));
        });
        // Page one is loaded only after every view and listener is in place.
        refresh();
    }

    /**
     * Repeated taps within one second count once.
     */
    private void onClicks(int id, Consumer<Object> consumer) {
        RxView.clicks(findViewById(id)).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(consumer);
    }

    void refresh() {
        pageIndex = 1;
        // The list shows its loading state before the first page is requested.
        emptyLayout.startLoading(true);
        onLoadMore();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * The next page: the callback appends it and advances pageIndex.
     */
    @Override
    public void onLoadMore() {
        ApiManager.getInstance().getServerList(detail.getId(), pageIndex, context, new GameDetailServerListCallback(this));
    }

}
