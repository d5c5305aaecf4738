/*
 * Shows the detail screen for one game: a header with icon, title, counts, discount, coupons and
 * an expandable welfare text panel, above a tab pager of detail, comment, optional trade and gift
 * fragments. The static start overloads put the game into the launch Intent under "item", along
 * with an optional tab index or shared-element extras, and initData reads these back. onCreate
 * binds that game, sets up enter transitions and adds a floating pull-to-refresh view.
 * onPostCreate then wires the throttled click handlers and requests the full detail. setupTabs
 * builds the pager from gameDetail, and showFuliInfo and setFuliExpanded size the welfare panel
 * from heights measured by measureFuliHeights. Event and badge subscriptions are opened in
 * onResume and closed in onPause, and the timer, the animator and video playback are released in
 * onDestroy.
 */
package com.a3733.gamebox.ui.game;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.transition.Explode;
import android.transition.Transition;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import cn.luhaoming.libraries.LibConfig;
import cn.luhaoming.libraries.base.HMBaseFragment;
import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;
import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.magic.RxBus;
import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.util.AppUtil;
import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.NumberUtil;
import cn.luhaoming.libraries.util.TimeUtil;
import cn.luhaoming.libraries.widget.HMEmptyLayout;
import cn.luhaoming.libraries.widget.OnLoadStateListener;

import com.a3733.azyxh.R;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadTaskManager;
import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.util.AppTagViewFactory;
import com.a3733.gamebox.widget.PipeImageView;
import com.a3733.gamebox.widget.guideview.CommentGuideView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailActivity extends BaseTabActivity {

    /**
     * Intent extra key carrying the favourite flag back through onActivityResult for
     * GAME_DETAIL_REQUEST_CODE.
     */
    public static final String FAVORITE = "is_favorite";
    public static final int GAME_DETAIL_REQUEST_CODE = 2222;
    public static final int POST_COMMENT_REQUEST_CODE = 1111;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.layoutContainer)
    View layoutContainer;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.cardView)
    View cardView;
    @BindView(R.id.layoutTop)
    View layoutTop;
    @BindView(R.id.layoutInfo)
    View layoutInfo;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.itemGoal)
    View itemGoal;
    @BindView(R.id.itemDiscount)
    View itemDiscount;
    @BindView(R.id.bottomBar)
    View bottomBar;
    @BindView(R.id.btnUcDownload)
    Button btnUcDownload;
    @BindView(R.id.btnComment)
    View btnComment;
    @BindView(R.id.btnService)
    View btnService;

    // 礼包券
    @BindView(R.id.layoutCoupon)
    View layoutCoupon;
    @BindView(R.id.layoutNormalCoupon)
    View layoutNormalCoupon;
    @BindView(R.id.tvNormalCouponAmount)
    TextView tvNormalCouponAmount;
    @BindView(R.id.tvNormalCouponSum)
    TextView tvNormalCouponSum;
    @BindView(R.id.tvNormalReceive)
    TextView tvNormalReceive;
    @BindView(R.id.btnGmUrl)
    View btnGmUrl;

    @BindView(R.id.layoutSvipCoupon)
    View layoutSvipCoupon;
    @BindView(R.id.tvSvipCouponAmount)
    TextView tvSvipCouponAmount;
    @BindView(R.id.tvSvipCouponSum)
    TextView tvSvipCouponSum;
    @BindView(R.id.tvSvipReceive)
    TextView tvSvipReceive;

    // 福利
    @BindView(R.id.layoutFuli)
    View layoutFuli;
    @BindView(R.id.fuliContainer)
    View fuliContainer;
    @BindView(R.id.fuliSrcollView)
    NestedScrollView fuliSrcollView;
    @BindView(R.id.layoutArrow)
    View layoutArrow;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.tvFuliTitle)
    TextView tvFuliTitle;
    @BindView(R.id.tvFuliContent)
    TextView tvFuliContent;

    @BindView(R.id.tvSubTitle1)
    TextView tvSubTitle1;
    @BindView(R.id.tvSubTitle2)
    TextView tvSubTitle2;
    @BindView(R.id.tvGoal)
    TextView tvGoal;
    @BindView(R.id.tvDiscountTag)
    TextView tvDiscountTag;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvDiscount2)
    TextView tvDiscount2;

    @BindView(R.id.layoutMenu)
    View layoutMenu;
    @BindView(R.id.titleBar)
    View titleBar;
    @BindView(R.id.ivBack)
    View ivBack;
    @BindView(R.id.ivShare)
    View ivShare;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.ivCollection)
    View ivCollection;

    @BindView(R.id.ivTopBg)
    PipeImageView ivTopBg;

    // 图标区
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvUserCount)
    TextView tvUserCount;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;

    @BindColor(R.color.orange_normal)
    int colorPrimary;
    @BindColor(R.color.orange_pressed)
    int colorPrimaryDark;
    @BindColor(R.color.orange_light)
    int colorControlActivated;

    /**
     * Built in onCreate rather than bound from the layout; it floats over the content and only
     * receives touches that dispatchTouchEvent forwards to it.
     */
    SwipeRefreshLayout swipeRefreshLayout;


    GameDetailFragment detailFragment;
    private GameDetailCommentFragment commentFragment;
    BeanGame game;
    JBeanGameDetail.DataBean gameDetail;
    /**
     * Set on the first icon load so later bindGame calls skip reloading a static icon; GIF icons
     * are reloaded on every call.
     */
    private boolean iconLoaded;
    /**
     * Touch-tracking state written on ACTION_DOWN in dispatchTouchEvent and read for the rest of
     * that gesture.
     */
    private boolean pagerNotFirst;
    private float touchStartY;
    private boolean touchHandled;
    private Disposable eventSubscription;
    /**
     * Tab to open once the pager exists; it is 0 unless the launch Intent carried a positive
     * "index" extra.
     */
    private int startIndex;
    /**
     * Set to 1 by setupTabs, because the comment fragment is always added second, right after the
     * detail fragment.
     */
    int commentTabIndex;
    /**
     * Becomes true as soon as the shared-element transition listener is created in onCreate.
     */
    boolean transitionRunning;
    int topBarHeight;
    int touchSlop;
    boolean fuliLocked;
    int minArrowHeight;
    /**
     * Welfare panel heights in pixels; 0 means not yet measured, and measureFuliHeights fills each
     * one only while it is still 0.
     */
    int fuliCollapsedHeight;
    int fuliExpandedHeight;
    ValueAnimator fuliAnimator;
    /**
     * Shared-element extras read from the Intent; each is non-null only when the caller passed the
     * matching view to start.
     */
    private SharedElementExtra sharedIconExtra;
    SharedElementExtra sharedTopBgExtra;
    private SharedElementExtra sharedTagExtra;
    int minSpacingPx;
    int bottomOffsetPx;
    Disposable timerDisposable;
    boolean fuliExpanded;
    Bitmap iconBitmap;
    Bitmap topBgBitmap;
    int myRating;
    CommentGuideView commentGuideView;

    /**
     * Posted with a 500 ms delay by toggleFavorite, so it runs only if it is still queued by then.
     */
    Runnable showLoadingTask =  new FavoriteShowLoadingTask(this);
    private OnLoadStateListener loadStateListener = new GameDetailLoadStateListener(this);

    /**
     * Writes the comment count into the tab at commentTabIndex, capping the text: 1200 gives
     * "(999+)", 42 gives "(42)". Nothing happens if the tab does not exist yet.
     */
    void updateCommentTabTitle(int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(commentTabIndex);
        if (tab != null) {
            if (count > 999) {
                tab.setText("\u8bc4\u8bba(999+)");
            } else {
                tab.setText("\u8bc4\u8bba(" + count + ")");
            }
        }
    }

    /**
     * Fills the header from a BeanGame. It is safe to call more than once, because the tag row is
     * rebuilt from scratch and the icon is only reloaded as iconLoaded allows. A null game leaves
     * every view untouched.
     */
    final void bindGame(BeanGame game, boolean isNeedLoadIcon) {
        if (game == null) {
            return;
        }

        // uc下载
        if (!AppUtil.isInstalled(activity, game.getPackageName())
                && game.getUcDl() != 0
                && DownloadTaskManager.getInstance().getTask(game.getId()) == null) {
            btnUcDownload.setVisibility(View.VISIBLE);
            switch (game.getUcDl()) {
                case 1: // UC 下载
                    btnUcDownload.setText("UC\u4e0b\u8f7d");
                    break;
                case 2: // 豌豆荚下载
                    btnUcDownload.setText("\u8c4c\u8c46\u835a\u4e0b\u8f7d");
                    break;
                default:

                    btnUcDownload.setVisibility(View.GONE);
                    break;
            }
        } else {
            btnUcDownload.setVisibility(View.GONE);
        }

        // For state "2" the count shows subscriptions and is left unchanged when that count is 0.
        // Otherwise the total download text is formatted when it is all digits, for example
        // "12345" goes through NumberUtil.formatCount, and is shown raw otherwise.
        if ("2".equals(game.getState())) { // 预约
            if (game.getSubscribeNum() != 0) {
                tvUserCount.setText(NumberUtil.formatCount(game.getSubscribeNum()) + "\u4eba\u9884\u7ea6");
            }
        } else {
            if (!TextUtils.isEmpty(game.getTotaldown())) {
                if (TextUtils.isDigitsOnly(game.getTotaldown())) {
                    int totalDown = Integer.parseInt(game.getTotaldown());
                    tvUserCount.setText((NumberUtil.formatCount(totalDown)) + "\u4eba\u73a9\u8fc7");
                } else {
                    tvUserCount.setText(game.getTotaldown() + "\u4eba\u73a9\u8fc7");
                }
            }
        }

        ivGameIcon.setVisibility(View.VISIBLE);

        // Subtitle for state "2" is the subscription count plus the start date, with fixed text
        // when getStartTime() is 0. For other states the subtitle is size plus download text,
        // chosen by class id: 40 uses the news time, 103 and 104 one suffix, and all others
        // another.
        if ("2".equals(game.getState())) { // 预约
            String strAppointment = "\u5df2\u9884\u7ea6" + NumberUtil.formatCount(game.getSubscribeNum()) + "\u4eba";
            String strStartTime = game.getStartTime() == 0 ? "\u656c\u8bf7\u671f\u5f85"
                    : TimeUtil.formatTime(game.getStartTime(), TimeUtil.FORMAT_DATE);
            tvSubTitle1.setText(strAppointment + "  \u4e0a\u7ebf\uff1a" + strStartTime);
        } else {
            String strSize = this.game.getSizeA();
            String strCount = game.getTotaldown();
            if (!isEmpty(strCount)) {
                String strDown;

                if ("40".equals(this.game.getClassid())) {
                    strDown = "|  " + this.game.getNewstime();
                } else if ("104".equals(this.game.getClassid()) || "103".equals(this.game.getClassid())) {
                    strDown = NumberUtil.formatCountString(strCount) + "\u6b21\u4e0b\u8f7d";
                } else {
                    strDown = NumberUtil.formatCountString(strCount) + "\u4eba\u5728\u73a9";
                }
                tvSubTitle1.setText(strSize + "  " + strDown);
            }
        }

        String strTitle = game.getTitle();
        tvTopTitle.setText(strTitle);
        tvTitle.setText(strTitle);

        // An empty raw discount hides the discount item. Otherwise the goal item becomes
        // INVISIBLE, keeping its space, and the discount card shows either the raw discount alone
        // or the first-charge value with the raw discount as a second line.
        String strGoal = game.getRawDiscount();
        if (isEmpty(strGoal)) {
            itemDiscount.setVisibility(View.GONE);
        } else {
            itemGoal.setVisibility(View.INVISIBLE);

            String strDiscount = game.getFirstDiscount();
            if (isEmpty(strDiscount)) {
                tvDiscountTag.setText("\u6298\u6263");
                tvDiscount2.setVisibility(View.GONE);
                tvDiscount.setText(strGoal);
            } else {
                tvDiscountTag.setText("\u9996\u5145");
                tvDiscount.setText(strDiscount);
                tvDiscount2.setVisibility(View.VISIBLE);
                tvDiscount2.setText("\u7eed\u5145" + strGoal);
            }

            cardView.setVisibility(View.VISIBLE);
            itemDiscount.setVisibility(View.VISIBLE);
        }

        String strIcon = game.getTitlepic();
        // The icon loads only while the activity is open and the URL is non-empty, and then only
        // on the first call or for a URL ending in "gif". Glide caches all variants on disk, and
        // createIconListener observes the result.
        if (!isClosed() && !isEmpty(strIcon)
                && (!iconLoaded || strIcon.endsWith("gif"))) {
            iconLoaded = true;

            // 直接加载icon
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(activity)
                    .load(ImageLoader.getImageUrl(strIcon))
                    .apply(options)
                    .listener(createIconListener())
                    .into(ivGameIcon);
        }

        // Class ids 40 and 43 never show tags. For the rest the row is cleared before adding
        // views, so repeated binds do not duplicate tags, and tags for which the factory returns
        // null are skipped.
        if ("40".equals(this.game.getClassid())
                || "43".equals(this.game.getClassid())) {
            layoutTag.setVisibility(View.GONE);
        } else {
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = game.getAppTag();
            if (appTag == null || appTag.isEmpty()) {
                layoutTag.setVisibility(View.GONE);
            } else {
                layoutTag.setVisibility(View.VISIBLE);
                for (BeanGame.AppTagBean tagBean : appTag) {
                    View view = AppTagViewFactory.createTagView(activity, tagBean);
                    if (view != null) {
                        layoutTag.addView(view);
                    }
                }
            }
        }

        // Mode 2 is used when the GM-url button or the extra download button shares the bar, as
        // the visibility set above tells (isShown is false before the views are attached).
        downloadButton.setTextSize(14);
        // The GM-url button shows only for class id 43 with a non-empty GM URL. init must run
        // after setMode and setTextSize so the button is set up with the chosen mode.
        if ("43".equals(game.getClassid()) && !isEmpty(game.getGmUrl())) {
            btnGmUrl.setVisibility(View.VISIBLE);
            downloadButton.setMode(2);
        } else {
            btnGmUrl.setVisibility(View.GONE);
            if (btnUcDownload.getVisibility() != View.VISIBLE) {
                downloadButton.setMode(1);
            } else {
                downloadButton.setMode(2);
            }
        }
        downloadButton.init(activity, game);
        ivCollection.setSelected(this.game.isFavorite());
    }

    /**
     * A config flag hides the coupon block outright. Otherwise a non-null coupon fills both boxes
     * with its title, the normal box showing the remaining count and the SVIP box a fixed label. A
     * null coupon leaves the block's current visibility as it is.
     */
    void hideCouponIfVip(JBeanGameDetail.Coupon coupon) {
        if (ConfigManager.getInstance().isHideCoupon()) {
            layoutCoupon.setVisibility(View.GONE);
        } else if (coupon != null) { // both boxes offer the detail's coupon
            layoutCoupon.setVisibility(View.VISIBLE);
            tvNormalCouponAmount.setText(coupon.getTitle());
            tvSvipCouponAmount.setText(coupon.getTitle());
            tvNormalCouponSum.setText("\u5269\u4f59" + coupon.getNum() + "\u5f20");
            tvSvipCouponSum.setText("SVIP");
            tvNormalReceive.setText("\u9886\u53d6");
            tvSvipReceive.setText("\u9886\u53d6");
        }
    }

    /**
     * Moves the welfare panel to its expanded or collapsed height. If the container is already at
     * the target height, the final state is applied at once. Otherwise a 250 ms animation runs
     * from the current height, and its listeners take over from there. Both heights must have been
     * measured first, or the target is 0.
     */
    final void setFuliExpanded(boolean expand) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Pull-to-refresh is enabled on pages other than the first only while the panel is
        // collapsed, so dragging inside the expanded panel does not trigger a refresh.
        if (viewPager.getCurrentItem() != 0) {
            swipeRefreshLayout.setEnabled(!expand);
        }

        int curHeight = fuliContainer.getHeight();
        int expectedHeight = expand ? fuliExpandedHeight : fuliCollapsedHeight;
        if (curHeight == expectedHeight) {
            fuliExpanded = expand;
            ivArrow.setRotation(expand ? 180 : 0);
            if (expand) {
                // When expanding, content shorter than the expanded height is stretched to fill it
                // minus the title. For example, with an expanded height of 1000 px and a 60 px
                // title, a short text gets 940 px; a longer text wraps its content and scrolls.
                if (tvFuliContent.getHeight() < fuliExpandedHeight) {
                    tvFuliContent.getLayoutParams().height =
                            fuliExpandedHeight - tvFuliTitle.getHeight();
                } else {
                    tvFuliContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                tvFuliContent.requestLayout();
            } else {
                fuliSrcollView.scrollTo(0, 0);
            }
            fuliContainer.getLayoutParams().height = (expand ? fuliExpandedHeight : fuliCollapsedHeight);
            fuliContainer.requestLayout();
            ((AppBarLayout.LayoutParams) (layoutInfo.getLayoutParams())).setScrollFlags(expand ? 0 :
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);

            if (viewPager != null && viewPager.getCurrentItem() == 0) {
                if (detailFragment != null) {
                    detailFragment.noticeOnShowChange(!expand);
                }
            }

            return;
        }

        if (fuliAnimator != null) {
            fuliAnimator.cancel();
        }

        // Lifts the line limit before animating so the text can fill the growing container.
        tvFuliContent.setMaxLines(100);
        fuliAnimator = ValueAnimator.ofFloat(curHeight, expectedHeight);
        fuliAnimator.setDuration(250);
        fuliAnimator.addUpdateListener(new FuliAnimatorUpdateListener(this));
        fuliAnimator.addListener(new FuliAnimatorListener(this, expand));
        fuliAnimator.start();
    }

    /**
     * Writes the count into the tab at the fixed index 2, which setupTabs fills with the trade
     * fragment when it is added. Counts above 999 show as "999+", and a missing tab leaves nothing
     * to update.
     */
    final void updateTradeTabTitle(int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(2);
        if (tab != null) {
            if (count > 999) {
                tab.setText("\u4ea4\u6613(999+)");
            } else {
                tab.setText("\u4ea4\u6613(" + count + ")");
            }
        }
    }

    /**
     * A flavor of 2 makes every start overload return without launching the screen.
     */
    private static boolean shouldBlockOpen() {
        return AppSettings.getInstance().getFlavor() == 2;
    }

    private void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new GameDetailSwipeListener(this));
        // Both the panel and its arrow share one touch listener type, so dragging either one
        // drives the same expand or collapse logic.
        layoutFuli.setOnTouchListener(new FuliTouchListener(this));
        layoutArrow.setOnTouchListener(new FuliTouchListener(this));
    }

    /**
     * Computes panel metrics once, each only while its field is still 0, so it must run after
     * layout, when getHeight and screen positions are real. Collapsed height is the container's
     * current height. Expanded height reaches down to 60 dp above the bottom bar: a container at
     * y=800, a bar at y=2000 and a 180 px offset (60 dp at density 3) give 1020 px.
     */
    final void measureFuliHeights() {
        if (minSpacingPx == 0) {
            minSpacingPx = DensityUtil.dp2px(30f);
        }

        if (bottomOffsetPx == 0) {
            bottomOffsetPx = DensityUtil.dp2px(60f);
        }

        if (fuliCollapsedHeight == 0) {
            fuliCollapsedHeight = fuliContainer.getHeight();
        }

        if (fuliExpandedHeight == 0) {
            int[] containerLoc = new int[2];
            fuliContainer.getLocationOnScreen(containerLoc);
            int[] bottomLoc = new int[2];
            bottomBar.getLocationOnScreen(bottomLoc);
            fuliExpandedHeight = bottomLoc[1] - containerLoc[1] - bottomOffsetPx;
        }
    }

    /**
     * Every click source is throttled with throttleFirst: the first click passes and further
     * clicks within the window (1000 ms, or 500 ms for extra download and coupons) are dropped.
     * The two coupon boxes share one consumer type, told apart by the boolean.
     */
    private void bindClickEvents() {
        RxView.clicks(btnGmUrl)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new GmUrlClickConsumer(this));
        RxView.clicks(ivGameIcon)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new GameIconClickConsumer(this));
        RxView.clicks(btnUcDownload) // UC下载
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new UcDownloadClickConsumer(this));
        RxView.clicks(layoutSvipCoupon)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new CouponClickConsumer(this, true));
        RxView.clicks(layoutNormalCoupon)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new CouponClickConsumer(this, false));
        RxView.clicks(btnComment)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new CommentClickConsumer(this));
        RxView.clicks(btnService)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new QqGroupClickConsumer(this));
        RxView.clicks(itemGoal)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new GoalClickConsumer(this));
        RxView.clicks(ivCollection)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailFavoriteClickConsumer(this));

        RxView.clicks(ivBack)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new BackClickConsumer(this));
        RxView.clicks(ivShare)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new ShareClickConsumer(this));

        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new BadgeClickConsumer(this));
    }

    /**
     * showLoadingTask is posted 500ms ahead, then the current favourite state is sent.
     */
    final void toggleFavorite() {
        downloadButton.postDelayed(showLoadingTask, 500);
        ApiManager.getInstance().setFavorite(
                game.getClassid(), game.getId(), game.isFavorite(),
                activity, new FavoriteCallback(this));
    }

    /**
     * Also flags transitionRunning, so calling it marks the shared-element transition as in
     * progress.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private Transition.TransitionListener createTransitionListener() {
        transitionRunning = true;
        return new GameDetailTransitionListener(this);
    }

    /**
     * Starts the top background animation from the horizontal screen center, 100 dp down, using
     * topBgBitmap; it does nothing if the view is absent.
     */
    final void startTopBgAnimation() {
        if (ivTopBg != null) {
            ivTopBg.setImageBitmap(topBgBitmap);
            ivTopBg.setPosition(getResources().getDisplayMetrics().widthPixels / 2, DensityUtil.dp2px(100f));
            ivTopBg.setOnAnimationListener(new GameDetailVisibilityListener(this));
            ivTopBg.startInFirstTime();
        }
    }

    /**
     * Sets the arrow minimum to 30 dp and the top bar to 50 dp. In immersive mode the status bar
     * height is added to the bar, the title height, the title's top padding and the back and menu
     * top margins. For example, 150 px plus a 72 px status bar gives 222 px. The title starts
     * fully transparent.
     */
    private void adjustTopBarInsets() {
        minArrowHeight = DensityUtil.dp2px(30f);
        topBarHeight = DensityUtil.dp2px(50f);

        if (immersive) {
            int statusHeight = DensityUtil.getStatusBarHeight(getResources());
            topBarHeight += statusHeight;
            tvTopTitle.getLayoutParams().height += statusHeight;
            tvTopTitle.setPadding(tvTopTitle.getPaddingLeft(),
                    statusHeight,
                    tvTopTitle.getPaddingRight(),
                    0);
            tvTopTitle.requestLayout();
            tvTopTitle.setAlpha(0f);
            ((RelativeLayout.LayoutParams) ivBack.getLayoutParams()).topMargin = statusHeight;
            ((RelativeLayout.LayoutParams) layoutMenu.getLayoutParams()).topMargin = statusHeight;

            // The title bar is matched to the already enlarged title height, so this must follow
            // the title change above.
            titleBar.getLayoutParams().height = tvTopTitle.getLayoutParams().height;
            titleBar.requestLayout();
        }
    }

    @NonNull
    private AppBarLayout.OnOffsetChangedListener createOffsetListener() {
        return new GameDetailOffsetListener(this);
    }

    /**
     * Requests the full detail for the current game by id and package name. It stops early when
     * the activity is closed, there is no game, or the empty layout is missing, so no request is
     * sent without a visible loading state.
     */
    final void loadDetail() {
        if (isClosed()) {
            return;
        }

        if (game == null) {
            return;
        }

        if (emptyLayout != null) {
            emptyLayout.startLoading(true);
        } else {
            return;
        }

        ApiManager.getInstance().getGameDetail(game.getId(),
                game.getPackageName(),
                activity,
                new GameDetailLoadCallback(this));
    }

    /**
     * Class ids other than 40, 43 and 70 with welfare text get the expandable panel. The
     * FuliLayoutRunnable is posted so it runs once the new text has been laid out. The other
     * classes show the text as a second subtitle instead, and with no text the panel, arrow and
     * arrow height are removed.
     */
    final void showFuliInfo() {
        layoutArrow.setVisibility(View.VISIBLE);

        String strFuli = game.getSmalltext();
        if (!isEmpty(strFuli)) {
            if (!"40".equals(game.getClassid()) &&
                    !"43".equals(game.getClassid()) &&
                    !"70".equals(game.getClassid())) {
                tvFuliContent.setText(game.getSmalltext());
                tvFuliContent.post(new FuliLayoutRunnable(this));
                ((AppBarLayout.LayoutParams) (layoutInfo.getLayoutParams())).setScrollFlags(
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                return;
            }
            tvSubTitle2.setVisibility(View.VISIBLE);
            tvSubTitle2.setText(game.getSmalltext());
        }

        // Reached when there is no expandable panel. The arrow height drops to 0, but the info
        // layout still scrolls with the app bar.
        layoutArrow.setVisibility(View.INVISIBLE);
        fuliContainer.setVisibility(View.GONE);
        minArrowHeight = 0;
        layoutArrow.getLayoutParams().height = minArrowHeight;
        layoutArrow.requestLayout();
        ((AppBarLayout.LayoutParams) (layoutInfo.getLayoutParams())).setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
    }

    /**
     * Replaces the loading state with the tabs. Detail is always tab 0 and comment tab 1. Classes
     * other than 40, 43 and 70 then get trade (unless the config hides it) and a gift tab titled
     * with the card count. setupPager must follow the additions so every fragment receives the
     * listener.
     */
    final void setupTabs() {
        emptyLayout.onOk();
        content.setVisibility(View.VISIBLE);

        tabLayout.setVisibility(View.VISIBLE);

        detailFragment = GameDetailFragment.newInstance(gameDetail);
        pagerAdapter.addItem(detailFragment, "\u8be6\u60c5");

        commentFragment = GameDetailCommentFragment.newInstance(game);
        pagerAdapter.addItem(commentFragment, "\u8bc4\u8bba");
        commentTabIndex = 1;

        if (!"40".equals(game.getClassid()) &&
                !"43".equals(game.getClassid()) &&
                !"70".equals(game.getClassid())) { // 添加交易/礼包
            if (!ConfigManager.getInstance().isHideTrade()) {
                pagerAdapter.addItem(GameDetailTradeFragment.newInstance(game), "\u4ea4\u6613");
            }
            pagerAdapter.addItem(GameDetailGiftFragment.newInstance(gameDetail.getDetail()), "\u793c\u5305(" + game.getCardCount() + ")");
        }

        setupPager();

        viewPager.addOnPageChangeListener(new GameDetailPageListener(this));

        // 跳转至指定页
        if (startIndex >= 0) {
            viewPager.setCurrentItem(startIndex);
        }
    }

    @NonNull
    private RequestListener<Drawable> createIconListener() {
        return new GameDetailIconRequestListener(this);
    }

    /**
     * Opens the screen with only the icon shared.
     */
    public static void start(Activity activity, BeanGame game, View ivIcon) {
        start(activity, game, ivIcon, null, null);
    }

    /**
     * Shared elements are used only on Android M and above, and only when an icon or top
     * background view is given. Each shared view also gets a SharedElementExtra under its
     * transition name, so the opened screen knows which names to apply. The tag is shared only
     * together with the icon.
     */
    public static void start(Activity activity, BeanGame game,
                             View ivIcon, View ivTopBg, View ivTag, String topBgImgUrl) {
        if (shouldBlockOpen()) {
            return;
        }

        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);

        if ((ivIcon != null || ivTopBg != null) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 有图标
            Pair<View, String> iconPair = null;
            if (ivIcon != null) {
                intent.putExtra("SHARED_ICON", new SharedElementExtra("SHARED_ICON"));
                iconPair = Pair.create(ivIcon, "SHARED_ICON");
            }

            Pair<View, String> topBgPair = null;
            if (ivTopBg != null) {
                intent.putExtra("SHARED_TOP_BG", new SharedElementExtra("SHARED_TOP_BG", topBgImgUrl));
                topBgPair = Pair.create(ivTopBg, "SHARED_TOP_BG");
            }

            Pair<View, String> tagPair = null;
            if (ivTag != null) {
                intent.putExtra("SHARED_TAG", new SharedElementExtra("SHARED_TAG"));
                tagPair = Pair.create(ivTag, "SHARED_TAG");
            }

            // 启动 Activity 的共享元素动画
            ActivityOptionsCompat transitionOptions;
            // Reaching this branch means only the top background is shared, because the enclosing
            // condition requires the icon or the background.
            if (iconPair == null) {
                transitionOptions =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                                activity, topBgPair);
            } else if (topBgPair == null) {
                if (tagPair != null) {
                    transitionOptions =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    activity, iconPair, tagPair);
                } else {
                    transitionOptions =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    activity, iconPair);
                }
            } else {
                if (tagPair != null) {
                    transitionOptions =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    activity, iconPair, topBgPair, tagPair);
                } else {
                    transitionOptions =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    activity, iconPair, topBgPair);
                }
            }

            ActivityCompat.startActivity(activity, intent, transitionOptions.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    public static void start(Activity activity, BeanGame game,
                             View ivIcon, View ivTopBg, String topBgImgUrl) {
        start(activity, game, ivIcon, ivTopBg, null, topBgImgUrl);
    }

    public static void start(Context context, BeanGame game) {
        start(context, game, 0);
    }

    /**
     * The index extra is added only for positive values; initData falls back to 0 when it is
     * absent.
     */
    public static void start(Context context, BeanGame game, int startIndex) {
        if (shouldBlockOpen()) {
            return;
        }

        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("item", game);
        if (startIndex > 0) {
            intent.putExtra("index", startIndex);
        }
        ActivityUtil.startActivity(context, intent);
    }

    public static void start(Context context, BeanGame game, boolean startSubscribe) {
        if (shouldBlockOpen()) {
            return;
        }
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra("subscribe", startSubscribe);
        ActivityUtil.startActivity(context, intent);
    }

    /**
     * Opens the screen from a bare id; every other field of the game is empty until loadDetail
     * fetches the detail.
     */
    public static void start(Context context, String gameId) {
        if (shouldBlockOpen()) {
            return;
        }
        BeanGame game = new BeanGame();
        game.setId(gameId);
        GameDetailActivity.start(context, game);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra("item");
            startIndex = intent.getIntExtra("index", 0);

            sharedIconExtra = (SharedElementExtra) intent.getSerializableExtra("SHARED_ICON");
            sharedTopBgExtra = (SharedElementExtra) intent.getSerializableExtra("SHARED_TOP_BG");
            sharedTagExtra = (SharedElementExtra) intent.getSerializableExtra("SHARED_TAG");
        }
    }

    public int currentPager() {
        return viewPager == null ? -1 : viewPager.getCurrentItem();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    /**
     * On pages other than the first, vertical moves go to the floating refresh layout with y
     * rewritten relative to the touch start: a down at y=500 and a move to y=620 reach it as
     * y=120. The true location is restored before normal dispatch. This forwarding starts once the
     * top title is fully transparent, or after it has begun in the current gesture. The event is
     * always reported as consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            pagerNotFirst = viewPager.getCurrentItem() != 0;
            touchStartY = ev.getY();
            touchHandled = false;
        }

        if (pagerNotFirst) {
            float curY = ev.getY();

            if (tvTopTitle.getAlpha() != 0 && !touchHandled) {
            } else {
                ev.setLocation(ev.getX(), curY - touchStartY);
                swipeRefreshLayout.onTouchEvent(ev);
                touchHandled = true;
            }
            ev.setLocation(ev.getX(), curY);
        }

        super.dispatchTouchEvent(ev);

        return true;
    }

    /**
     * Recycler-based fragments report load state to this activity and have their own
     * pull-to-refresh turned off, so the single floating refresh layout is the only refresh
     * gesture. Other fragment types are skipped.
     */
    @Override
    protected void setupPager() {
        super.setupPager();

        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            HMBaseFragment fragment = pagerAdapter.getItem(i);
            if (fragment == null || !(fragment instanceof HMBaseRecyclerFragment)) {
                continue;
            }

            HMBaseRecyclerFragment recyclerFragment = (HMBaseRecyclerFragment) fragment;
            recyclerFragment.setOnLoadStateListener(loadStateListener);
            recyclerFragment.setRefreshEnable(false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A posted comment reaches the comment fragment only while the comment tab (index 1) is
        // showing. A favourite result keeps the current flag when the extra is missing.
        if (requestCode == POST_COMMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            if (viewPager.getCurrentItem() == 1 && commentFragment != null) {
                commentFragment.userPostComment(data);
            }
        } else if (requestCode == GAME_DETAIL_REQUEST_CODE && data != null) {
            game.setFavorite(data.getBooleanExtra(GameDetailActivity.FAVORITE, game.isFavorite()));
            ivCollection.setSelected(game.isFavorite());
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape fullscreen video, back first returns to portrait and removes the fullscreen
        // player, without leaving the screen. If no player view is found, it falls through to the
        // normal back handling.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            ViewGroup contentView = findViewById(android.R.id.content);
            View jcVideoPlayer = findViewById(JCVideoPlayer.FULLSCREEN_ID);
            if (jcVideoPlayer != null) {
                contentView.removeView(jcVideoPlayer);
                if (detailFragment != null) {
                    detailFragment.clearFullScreen();
                }
                return;
            }
        }

        int[] location = new int[2];
        ivGameIcon.getLocationInWindow(location);

        // If the icon is more than half above the window top, or the top title is nearly opaque,
        // transition names are cleared so the return animation does not fly views to positions
        // that are scrolled off screen. On M and above an Explode return is used instead, unless
        // simple mode is on.
        if (location[1] < -ivGameIcon.getHeight() / 2 || tvTopTitle.getAlpha() > 0.95) {
            ViewCompat.setTransitionName(ivGameIcon, "");
            ViewCompat.setTransitionName(ivTopBg, "");
            ViewCompat.setTransitionName(itemDiscount, "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!LibConfig.simpleMode) {
                    getWindow().setReturnTransition(new Explode());
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * Order matters here: insets are fixed before bindGame lays out the header, and tabs stay
     * hidden until setupTabs runs. Transition names come from the Intent extras so they match the
     * names the calling screen used.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (LibConfig.simpleMode) {
            layoutContainer.setBackgroundResource(R.color.app_bg);
        }

        // Fix 顶部状态栏高度
        adjustTopBarInsets();

        bindGame(game, false);

        appBarLayout.addOnOffsetChangedListener(createOffsetListener());

        tabLayout.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(new GameDetailRefreshListener(this));
        // 加载图标配置动画
        if ((sharedIconExtra != null || sharedTopBgExtra != null) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!LibConfig.simpleMode) {
                getWindow().setEnterTransition(new Explode());
            }

            ChangeBounds boundsAnim = new ChangeBounds();
            boundsAnim.setDuration(200);

            if (sharedIconExtra != null) {
                ViewCompat.setTransitionName(ivGameIcon, sharedIconExtra.transitionName);
                boundsAnim.setPathMotion(new ArcMotion());
            }

            if (sharedTagExtra != null) {
                ViewCompat.setTransitionName(itemDiscount, sharedTagExtra.transitionName);
                boundsAnim.setPathMotion(new ArcMotion());
            }
            if (sharedTopBgExtra != null) {
                // With only the background shared, the icon stays invisible so it does not show
                // before the shared background arrives. The background image is loaded from the
                // URL passed in the extra, with a tint layer on top.
                if (sharedIconExtra == null) {
                    ivGameIcon.setVisibility(View.INVISIBLE);
                }
                ViewCompat.setTransitionName(ivTopBg, sharedTopBgExtra.transitionName);
                ImageLoader.load(activity, sharedTopBgExtra.imageUrl, ivTopBg);
                ivTopBg.setTopLayer(getResources().getColor(R.color.black120));
            }

            boundsAnim.addListener(createTransitionListener());
            getWindow().setSharedElementEnterTransition(boundsAnim);
        }

        downloadButton.setExternalListener(new GameDetailDownloadListener(this));

        // The refresh layout gets an empty child as its scroll target and is added as a 50 by 200
        // dp overlay centered horizontally. It starts disabled.
        swipeRefreshLayout = new GameDetailRefreshLayout(this, activity);
        swipeRefreshLayout.setEnabled(false);
        // 添加下拉刷新的占位视图
        {
            LinearLayout mask = new LinearLayout(activity);
            swipeRefreshLayout.addView(mask);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dp2px(50f),
                DensityUtil.dp2px(200f));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addContentView(swipeRefreshLayout, params);

        downloadBadgeView.setIcon(R.mipmap.ic_toolbar_download_white_48px);
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        ((AppBarLayout.LayoutParams) (layoutInfo.getLayoutParams())).setScrollFlags(0);

        setListeners();

        commentGuideView = CommentGuideView.showGuide(activity);
    }

    @Override
    protected void onDestroy() {
        RxBus.dispose(timerDisposable);
        if (fuliAnimator != null) {
            fuliAnimator.cancel();
        }
        JCVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        RxBus.dispose(eventSubscription);
        downloadBadgeView.unregister();
        super.onPause();
    }

    /**
     * Click bindings and the detail request run here, after onCreate has bound and laid out the
     * views.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        bindClickEvents();
        loadDetail();
    }

    /**
     * Paired with onPause, which disposes the event subscription and unregisters the badge, so
     * neither stays active while the screen is paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        downloadBadgeView.register(activity);

        eventSubscription = RxBus.getDefault().toObservable(CountEvent.class).subscribe(new RatingConsumer(this));
    }

    @Override
    public void onSlideStateChanged(int state) {
        super.onSlideStateChanged(state);

        // Stops every video once the base class reports a drag.
        if (isDragging()) { // 停止播放视频
            JCVideoPlayer.releaseAllVideos();
        }
    }

    public void setRefreshing(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);
    }

}
