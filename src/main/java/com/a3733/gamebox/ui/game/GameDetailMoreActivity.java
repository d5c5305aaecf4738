/*
 * Shows a game's extra details (VIP prices, news, a download button and title-bar actions) and
 * hands the game's favorite flag back to the screen that opened it. start() launches it for a
 * result with the game under "item", and initData() reads it back. onCreate() adjusts the title
 * bar for immersive mode, then binds data and then click handlers. Clicks are throttled and routed
 * to consumer classes, and finish() packs the favorite flag into the result. The download badge
 * listens only between onResume() and onPause().
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GameNewsLayout;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.jakewharton.rxbinding2.view.RxView;

import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailMoreActivity extends BaseActivity {

    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.layoutMenu)
    LinearLayout layoutMenu;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.vipPriceLayout)
    VipPriceLayout vipPriceLayout;
    @BindView(R.id.gameNewsLayout)
    GameNewsLayout gameNewsLayout;
    @BindView(R.id.lineHorLighterGray)
    View lineHorLighterGray;
    @BindView(R.id.btnService)
    FrameLayout btnService;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.btnUcDownload)
    Button btnUcDownload;
    @BindView(R.id.btnGmUrl)
    FrameLayout btnGmUrl;
    @BindView(R.id.btnComment)
    FrameLayout btnComment;
    @BindView(R.id.bottomBar)
    LinearLayout bottomBar;

    BeanGame game;

    /**
     * Uses GameDetailActivity's request code; the game travels as a Serializable extra under
     * "item", the key initData() reads.
     */
    public static void start(Activity activity, BeanGame item) {
        Intent intent = new Intent(activity, GameDetailMoreActivity.class);
        intent.putExtra("item", item);
        activity.startActivityForResult(intent, GameDetailActivity.GAME_DETAIL_REQUEST_CODE);
    }

    @Override
    protected void initData() {
        game = (BeanGame) getIntent().getSerializableExtra("item");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_detail_more;
    }

    @Override
    public void finish() {
        // The result must be set before super.finish() to reach the caller. Routing it through
        // finish() covers every exit that calls finish(), including the back button (not without a game).
        if (game != null) setFavoriteResult();
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // game is assigned only in initData(), so null here means no "item" extra was found or
        // initData() has not run. finish() skips setting a result while game is null, and the
        // return keeps bindData() from dereferencing it.
        if (game == null) {
            finish();
            ToastUtil.show(context, "游戏不能为空");
            return;
        }

        downloadBadgeView.setIcon(R.mipmap.ic_toolbar_download_white_48px);

        if (immersive) {
            // Example: with a 24 px status bar and a 48 px title, the title grows to 72 px with 24
            // px of top padding, the back button and menu move down 24 px, and the title bar is
            // set to the same 72 px.
            int sbHeight = DensityUtil.getStatusBarHeight(getResources());
            tvTopTitle.getLayoutParams().height += sbHeight;
            tvTopTitle.setPadding(tvTopTitle.getPaddingLeft(), sbHeight,
                    tvTopTitle.getPaddingRight(), 0);
            tvTopTitle.requestLayout();
            // The casts assume ivBack and layoutMenu sit directly in a RelativeLayout; giving them
            // another parent in the layout makes these lines throw ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            params.topMargin = sbHeight;
            params = (RelativeLayout.LayoutParams) layoutMenu.getLayoutParams();
            params.topMargin = sbHeight;
            // Read after the title's height was increased, so the bar matches the enlarged title.
            titleBar.getLayoutParams().height = tvTopTitle.getLayoutParams().height;
            titleBar.requestLayout();
        }

        bindData();
        bindClicks();
    }

    private void bindData() {
        tvTopTitle.setText(game.getTitle());

        if ("40".equals(game.getClassid()) || ConfigManager.getInstance().isHideVip()) {
            vipPriceLayout.setVisibility(View.GONE);
        } else {
            vipPriceLayout.init(game.getVipPrice());
        }

        gameNewsLayout.setData(game);

        downloadButton.setTextSize(14.0F);
        // Class id "43" with a non-empty GM url shows the GM button and sets download mode 2. In
        // every other case mode 2 is used only when the UC download button is currently shown,
        // else mode 1.
        if ("43".equals(game.getClassid()) && !isEmpty(game.getGmUrl())) {
            btnGmUrl.setVisibility(View.VISIBLE);
            downloadButton.setMode(2);
        } else {
            btnGmUrl.setVisibility(View.GONE);
            if (!btnUcDownload.isShown()) {
                downloadButton.setMode(1);
            } else {
                downloadButton.setMode(2);
            }
        }
        downloadButton.init(context, game);

        ivCollection.setSelected(game.isFavorite());

        List<BeanGame.BeanVipPrice> vipPrices = game.getVipPrice();
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        // The placeholder appears only when both lists are null or empty. addContentView() adds it
        // to the activity's content FrameLayout, so FrameLayout params with CENTER gravity center
        // it over the existing layout.
        if ((vipPrices == null || vipPrices.isEmpty()) && (newsGroups == null || newsGroups.isEmpty())) {
            TextView textView = new TextView(context);
            textView.setText("暂无活动攻略");
            textView.setTextSize(16.0F);
            textView.setTextColor(getResources().getColor(R.color.gray160));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            addContentView(textView, params);
        }
    }

    /**
     * Each button passes the first click and drops further clicks for the next 1000 ms. Example:
     * taps at 0, 400 and 1200 ms deliver the ones at 0 and 1200.
     */
    private void bindClicks() {
        RxView.clicks(ivCollection)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new FavoriteClickConsumer(this));

        RxView.clicks(ivBack)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new BackClickConsumer(this));

        RxView.clicks(ivShare)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new ShareClickConsumer(this));

        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new BadgeClickConsumer(this));

        RxView.clicks(btnComment)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailMoreCommentConsumer(this));

        RxView.clicks(btnService)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailMoreQqGroupConsumer(this));
    }

    /**
     * One instance per activity, posted by toggleFavorite() each time with a 500 ms delay.
     */
    Runnable delayedRunnable = new FavoriteShowLoadingTask(this);

    final void toggleFavorite() {
        downloadButton.postDelayed(delayedRunnable, 500L);

        // Sends the game's current favorite flag with its class id and id; the callback gets this
        // activity.
        ApiManager.getInstance().setFavorite(game.getClassid(), game.getId(), game.isFavorite(),
                context, new GameDetailMoreFavoriteCallback(this));
    }

    private void setFavoriteResult() {
        Intent intent = new Intent();
        // The caller reads the flag under "is_favorite"; RESULT_OK is returned even if the flag
        // never changed.
        intent.putExtra("is_favorite", game.isFavorite());
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and unregistered on pause, so the badge listens only while the
        // activity is in the foreground.
        downloadBadgeView.register(context);
    }

    @Override protected void onPause() {
        super.onPause();
        downloadBadgeView.unregister();
    }

}
