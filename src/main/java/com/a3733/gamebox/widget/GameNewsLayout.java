/*
 * Builds a vertical block with a fixed heading, a container of news rows and a "more" text button.
 * All three constructors end in initLayout, so the children exist before setData is called.
 * setData(BeanGame) merges the game's news groups into the shared newsList and sorts it with
 * NewsDateComparator. It then rebuilds only the container, with at most five rows inflated from
 * item_simple_news. Each row gets a NewsItemClickListener holding this layout and its news item,
 * and a MoreButtonRunnable is posted to the more button once the rows are in place.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.game.NewsDateComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.TimeUtil;

public class GameNewsLayout extends LinearLayout {

    private LinearLayout newsContainer;
    TextView moreButton;

    /**
     * Reused across setData calls and cleared at the start of each one. It therefore holds every
     * item of the latest game, not just the five rows on screen.
     */
    List<BeanNews> newsList = new ArrayList<>();

    public GameNewsLayout(Context context) {
        this(context, null);
    }

    public GameNewsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here with null attributes and style 0, so initLayout
     * runs exactly once whichever one is used.
     */
    public GameNewsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initLayout(context);
    }

    /**
     * Inflates the row with no parent, so the row takes the LayoutParams the caller passes to
     * addView rather than the root attributes of its layout file.
     */
    private View createNewsItem(BeanNews news) {
        View view = View.inflate(getContext(), R.layout.item_simple_news, null);

        TextView tvTag = view.findViewById(R.id.tvTag);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvTime = view.findViewById(R.id.tvTime);

        tvTag.setText(news.getClassName());
        tvTag.setBackgroundColor(news.getTagColor());

        tvTitle.setText(news.getTitle());

        tvTime.setText(TimeUtil.formatTime(news.getNewstime(), TimeUtil.FORMAT_NEWS_TIME));

        view.setOnClickListener(new NewsItemClickListener(this, news));
        return view;
    }

    /**
     * Children are added in a fixed order: title, newsContainer, moreButton. setData only clears
     * newsContainer, so the title and the button stay.
     */
    private void initLayout(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(0, DensityUtil.dp2px(10), 0, 0);

        TextView title = new TextView(context);
        title.setTextSize(15);
        title.setTextColor(context.getResources().getColor(R.color.gray50));
        title.getPaint().setFakeBoldText(true);
        title.setText("活动攻略");
        title.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(20), 0, DensityUtil.dp2px(10));
        addView(title, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        newsContainer = new LinearLayout(context);
        newsContainer.setOrientation(LinearLayout.VERTICAL);
        newsContainer.setPadding(DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10), 0);
        addView(newsContainer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        moreButton = new TextView(context);
        moreButton.setText("查看更多");
        moreButton.setBackgroundResource(R.drawable.selector_normal_click);
        moreButton.setTextSize(12);
        moreButton.setTextColor(context.getResources().getColor(R.color.gray140));
        moreButton.setGravity(Gravity.CENTER);

        // setCompoundDrawables draws the drawable within its current bounds, so the bounds are set
        // here to 5 by 9 dp; without this the arrow would have empty bounds.
        Drawable moreDrawable = context.getResources().getDrawable(R.mipmap.ic_arrow_more);
        moreDrawable.setBounds(0, 0, DensityUtil.dp2px(5), DensityUtil.dp2px(9));

        moreButton.setCompoundDrawablePadding(DensityUtil.dp2px(5));
        moreButton.setCompoundDrawables(null, null, moreDrawable, null);

        moreButton.setOnClickListener(new MoreNewsClickListener(this));
        // The button wraps its content and is centred by this layout's CENTER_HORIZONTAL gravity,
        // while the heading and container fill the width.
        addView(moreButton, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * A null or empty group list hides the view and returns before anything is built. Otherwise the
     * view shows, and the game's groups replace the previous news; they are flattened and sorted
     * before the first five are taken, so the sort order across all groups decides which rows appear.
     */
    public void setData(BeanGame game){
        // The game must be non-null; only the returned group list is checked for null or empty.
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        if (newsGroups == null || newsGroups.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        newsList.clear();
        for (List<BeanNews> list : newsGroups) {
            // Each inner group must itself be non-null, because addAll is called on it directly.
            newsList.addAll(list);
        }

        Collections.sort(newsList, new NewsDateComparator());

        newsContainer.removeAllViews();

        int size = newsList.size();
        // With 8 merged items, rows 0 to 4 are built (five rows); with 3 items, only three rows
        // are built.
        for (int i = 0; i < size && i < 5; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Only rows after the first get a 10 dp top margin, so spacing appears between rows
            // and never above the first one.
            lp.topMargin = i == 0 ? 0 : DensityUtil.dp2px(10);
            newsContainer.addView(createNewsItem(newsList.get(i)), lp);
        }

        // Posting queues the runnable on the button's UI thread instead of running it now, so it
        // runs after the current call returns.
        moreButton.post(new MoreButtonRunnable(this));
    }

}
