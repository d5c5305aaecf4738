/*
 * Shows a section of games in a GameSubscribeLayout under an optional coloured header with a more
 * button, or collapses the row when the item has no games. Each bind restores the visibility and
 * layout params, because a recycled holder may have been collapsed before. visibleItemNum is read
 * only when onBind calls init, so setVisibleItemNum must be called before binding to take effect.
 * setShowDate is passed to the layout straight away.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;

import java.util.List;

public class HorizontalGridHolder extends HMBaseViewHolder {

    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.subscribeLayout)
    GameSubscribeLayout subscribeLayout;

    /**
     * Defaults to four and is passed to subscribeLayout.init on each bind with games.
     */
    private float visibleItemNum = 4f;
    HMBaseAdapter<BeanCommon> adapter;

    public HorizontalGridHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_grid_game_layout, parent, false));
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanCommon bean = this.adapter.getItem(position);
        List<BeanGame> gameList = bean.getGameList();

        // A null or empty list collapses the row: GONE plus a height of 0, so the row takes no
        // space in the list.
        if (gameList == null || gameList.isEmpty()) {
            itemView.setVisibility(View.GONE);
            itemView.getLayoutParams().height = 0;
        } else {
            // 显示 tag
            if (TextUtils.isEmpty(bean.getHeaderTitle())) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(bean.getHeaderTitle());
                if (TextUtils.isEmpty(bean.getHeaderColor())) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalStyle();
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                    tvHeaderTag.setColor(Color.parseColor(bean.getHeaderColor()));
                }
            }

            // 显示内容
            itemView.setVisibility(View.VISIBLE);
            // The cast requires the row to sit directly in a RecyclerView. Height goes back to
            // WRAP_CONTENT and topMargin to 0, which undoes an earlier collapse, and
            // setLayoutParams applies the change.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.topMargin = 0;
            itemView.setLayoutParams(layoutParams);
            // Called on every bind with the current visibleItemNum.
            subscribeLayout.init(gameList, visibleItemNum);

            // 显示更多按钮
            onInitBtnMore(bean, btnMore);
            // The more button is set up and given a listener only for rows that have games.
            btnMore.setOnClickListener(new HorizontalGridMoreClickListener(this, bean));
        }
    }

    /**
     * Empty hooks that subclasses can override to set up and handle the more button.
     */
    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {

    }

    public void onBtnMoreClicked(BeanCommon bean, View v) {

    }

    public void setShowDate(boolean showDate) {
        subscribeLayout.setShowTime(showDate);
    }

    /**
     * Replaces the header text with black text in normal style and hides the line. A later onBind
     * with a header title sets these views from the item again.
     */
    public void setTitle(String title) {
        tvHeaderTag.setText(title);
        tvHeaderTag.setTextColor(Color.BLACK);
        tvHeaderTag.setNormalStyle();
        line.setVisibility(View.GONE);
    }

    public void setVisibleItemNum(float visibleItemNum) {
        this.visibleItemNum = visibleItemNum;
    }
}
