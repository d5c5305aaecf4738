/*
 * Horizontally scrolling row of game cards inflated from item_game_subscribe; init and initLimited
 * each clear the row and rebuild it from a list. Each card shows an icon, a title, a
 * DownloadButton bound to the game and an optional start-time line. showTime is read only while
 * cards are built, so setShowTime must come before init or initLimited. Card width is derived from
 * the screen width and a visible-card count. Clicks on a card are throttled to one per second and
 * passed to a click consumer that differs between the two build methods.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.viewholder.GameSubscribeClickConsumer;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.TimeUtil;

public class GameSubscribeLayout extends HorizontalScrollView {

    /**
     * Set by casting the constructor's context, so the view must be created with an Activity.
     */
    Activity activity;
    private LinearLayout container;

    public GameSubscribeLayout(Context context) {
        this(context, null);
    }

    public GameSubscribeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.activity = (Activity) context;

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The container wraps its content, so the scrollable width is the sum of the card widths.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void init(List<BeanGame> gameList) {
        init(gameList, 4);
    }

    public void init(List<BeanGame> gameList, float visibleCount) {
        // A null list keeps the cards already shown, while an empty list clears them.
        if (gameList == null)
            return;

        container.removeAllViews();

        int itemWidth;
        int allWidth = activity.getResources().getDisplayMetrics().widthPixels;

        for (BeanGame game : gameList) {
            View view = View.inflate(getContext(), R.layout.item_game_subscribe, null);
            ImageView ivIcon = view.findViewById(R.id.ivIcon);

            TextView tvDiscount = view.findViewById(R.id.tvDiscount);
            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                // INVISIBLE rather than GONE keeps the discount label's space, so cards with and
                // without a discount keep the same layout.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            ivIcon.setTag(game);

            TextView tvGameName = view.findViewById(R.id.tvGameName);
            DownloadButton btn = view.findViewById(R.id.btSubscribe);
            TextView tvTime = view.findViewById(R.id.tvTime);

            // A start time of 0 shows placeholder text; any other value is formatted with
            // FORMAT_START_TIME and given a suffix.
            tvTime.setVisibility(showTime ? VISIBLE : GONE);
            if (showTime) {
                tvTime.setText(game.getStartTime() == 0 ? "敬请期待" : TimeUtil.formatTime(game.getStartTime(), TimeUtil.FORMAT_START_TIME) + "首发");
            }

            btn.init(activity, game);
            tvGameName.setText(game.getTitle());

            ImageLoader.load(activity, game.getTitlepic(), ivIcon);

            RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new GameSubscribeClickConsumer(activity, game, ivIcon, tvDiscount));

            // With a 1080 px screen, 6 games and visibleCount 4.5, each card is 240 px wide. With
            // 3 games the width is 1080/4 = 270 px, so short lists do not stretch to fill the
            // screen.
            if (gameList.size() > visibleCount) {
                itemWidth = (int) (allWidth / visibleCount);
            } else {
                itemWidth = allWidth / 4;
            }
            container.addView(view, new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));
        }
    }

    private boolean showTime = false;

    /**
     * Unlike init, this skips the discount label and uses a different click consumer. Width is
     * always screen width divided by visibleCount, even for short lists: 1080 px and 3 gives 360
     * px per card.
     */
    public void initLimited(List<BeanGame> gameList, float visibleCount) {
        if (gameList == null)
            return;

        container.removeAllViews();
        int allWidth = activity.getResources().getDisplayMetrics().widthPixels;
        for (BeanGame game : gameList) {
            View view = View.inflate(getContext(), R.layout.item_game_subscribe, null);
            ImageView ivIcon = view.findViewById(R.id.ivIcon);

            ivIcon.setTag(game);

            TextView tvGameName = view.findViewById(R.id.tvGameName);
            DownloadButton btn = view.findViewById(R.id.btSubscribe);
            TextView tvTime = view.findViewById(R.id.tvTime);

            tvTime.setVisibility(showTime ? VISIBLE : GONE);
            if(showTime){
                tvTime.setText(game.getStartTime()==0 ? "敬请期待" : TimeUtil.formatTime(game.getStartTime(), TimeUtil.FORMAT_START_TIME) + "首发");
            }

            btn.init(activity, game);
            tvGameName.setText(game.getTitle());

            ImageLoader.load(activity, game.getTitlepic(), ivIcon);

            RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new SubscribeLimitedClickConsumer(activity, ivIcon));

            container.addView(view, new LayoutParams((int) (allWidth / visibleCount), LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Affects only cards built by later init or initLimited calls; cards already on screen are not
     * updated.
     */
    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }
}
