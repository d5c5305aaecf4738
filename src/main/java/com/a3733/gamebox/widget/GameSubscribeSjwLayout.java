/*
 * Horizontally scrolling row of game cards inflated from item_game_subscribe, built by init or
 * initLimited after the row is cleared. The context is cast to Activity in the constructor, and it
 * is used for images, buttons and click consumers. In init, each icon is resized to 70 dp and both
 * the time line and the DownloadButton end up hidden, so those cards show only the icon and the
 * title. initLimited keeps the layout's icon size, binds the button and shows the time line when
 * showTime is set. Both methods throttle card clicks to one per second and pass them to
 * SubscribeLimitedClickConsumer.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.TimeUtil;

public class GameSubscribeSjwLayout extends HorizontalScrollView {

    Activity activity;
    private LinearLayout container;

    public GameSubscribeSjwLayout(Context context) {
        this(context, null);
    }

    public GameSubscribeSjwLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The constructor requires an Activity context; any other context makes this cast throw.
        this.activity = (Activity) context;

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void init(List<BeanGame> gameList) {
        init(gameList, 4);
    }

    public void init(List<BeanGame> gameList, float visibleCount) {
        if (gameList == null)
            return;

        // A null list keeps the old cards, while an empty list clears the row.
        container.removeAllViews();

        int itemWidth;
        int allWidth = activity.getResources().getDisplayMetrics().widthPixels;

        for (BeanGame game : gameList) {
            View view = View.inflate(getContext(), R.layout.item_game_subscribe, null);
            ImageView ivIcon = view.findViewById(R.id.ivIcon);

            // The cast requires the icon's parent in item_game_subscribe to be a LinearLayout.
            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) ivIcon.getLayoutParams();
            iconParams.width = DensityUtil.dp2px(70);
            iconParams.height = DensityUtil.dp2px(70);
            ivIcon.setLayoutParams(iconParams);
            ivIcon.setTag(game);

            TextView tvGameName = view.findViewById(R.id.tvGameName);
            DownloadButton btn = view.findViewById(R.id.btSubscribe);
            TextView tvTime = view.findViewById(R.id.tvTime);

            tvTime.setVisibility(showTime ? VISIBLE : GONE);
            if (showTime) {
                tvTime.setText(game.getStartTime()==0 ? "敬请期待" : TimeUtil.formatTime(game.getStartTime(), TimeUtil.FORMAT_START_TIME) + "首发");
            }
            // These lines run after the showTime branch, so in this method the time line and the
            // button are GONE whatever showTime holds.
            tvTime.setVisibility(GONE);
            btn.setVisibility(GONE);

            tvGameName.setText(game.getTitle());

            ImageLoader.load(activity, game.getTitlepic(), ivIcon);

            RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new SubscribeLimitedClickConsumer(activity, ivIcon));

            // For example, 1080 px with 6 games and visibleCount 4 gives 270 px per card. With 2
            // games the width is also 1080/4 = 270 px, leaving the rest of the row empty.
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
     * Width is always screen width divided by visibleCount, so visibleCount must be positive. For
     * example, 1080 px and 3.5 gives 308 px per card.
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

            // A start time of 0 shows placeholder text; any other value is formatted with
            // FORMAT_START_TIME and given a suffix.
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
     * Read only while cards are built, so it must be set before initLimited for the time line to
     * appear.
     */
    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }
}
