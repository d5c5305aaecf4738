/*
 * Shows a topic card made of an optional title, an optional thumbnail at a fixed width-to-height
 * ratio, and a row of games in a GameSubscribeLayout. The holder inflates holder_topic and binds
 * its views with ButterKnife. Each bind shows or hides the three parts depending on whether the
 * item has a title, a thumb or games, then sets a TopicClickListener on the thumbnail.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.DensityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;

import java.util.List;

public class TopicHolder extends HMBaseViewHolder {

    Activity activity;
    HMBaseAdapter<BeanCommon> adapter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.gameLayout)
    GameSubscribeLayout gameLayout;

    /**
     * Width divided by height for the thumbnail.
     */
    private double aspectRatio = 2.66;

    public TopicHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.holder_topic, parent, false));
        this.activity = activity;
        this.adapter = adapter;

        ButterKnife.bind(this, itemView);

        // The thumb height comes from the screen width minus 30 dp; if dp2px(30f) gives 90 on a
        // 1080-pixel screen, (1080 - 90) / 2.66 is about 372.2, which is truncated to 372.
        DensityUtil.setHeight(ivThumb, (int) ((activity.getResources().getDisplayMetrics().widthPixels
                - DensityUtil.dp2px(30f)) / aspectRatio));
    }

    @Override
    protected void onBind(int position) {
        BeanCommon item = adapter.getItem(position);

        String headerTitle = item.getHeaderTitle();
        if (!TextUtils.isEmpty(headerTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(headerTitle);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        String thumb = item.getThumb();
        if (!TextUtils.isEmpty(thumb)) {
            ivThumb.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, thumb, ivThumb);
        } else {
            ivThumb.setVisibility(View.GONE);
        }
        
        List<BeanGame> games = item.getGameList();
        // A null or empty list hides the game row and skips init.
        if (games == null || games.isEmpty()) {
            gameLayout.setVisibility(View.GONE);
        } else {
            gameLayout.setVisibility(View.VISIBLE);
            gameLayout.init(games);
        }

        // The listener is set even when the thumb is hidden, and it receives the thumb string,
        // which may be empty.
        ivThumb.setOnClickListener(new TopicClickListener(this, item, thumb));
    }

}
