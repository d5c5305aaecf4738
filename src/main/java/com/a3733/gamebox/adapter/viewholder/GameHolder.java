/*
 * Shows one game row of a list: an optional coloured section header with a more button, the game
 * icon, the title with an icon tag, app tags, a corner tag image, a discount, a short description
 * and a download button. onBind reads the item's BeanGame and resets every part it touches,
 * because a recycled holder still shows the previous game's state. The more-button hooks are empty
 * here and subclasses can override them. setTitle lets a caller replace the header text with a
 * plain black style.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;
import com.a3733.gamebox.util.GameTagUtils;
import com.a3733.gamebox.widget.IndexTagView;

import java.util.List;

public class GameHolder extends HMBaseViewHolder {

    Activity activity;
    HMBaseAdapter<BeanCommon> adapter;
    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivIconTag)
    ImageView ivIconTag;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    public GameHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_common_game, parent, false));
        this.activity = activity;
        this.adapter = adapter;

        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanCommon commonBean = adapter.getItem(position);
        BeanGame gameBean = commonBean.getGame();

        String headerTitle = gameBean.getHeaderTitle();
        // An empty header title hides the whole header, so onInitBtnMore runs only for rows that
        // show a header.
        if (TextUtils.isEmpty(headerTitle)) {
            layoutHeader.setVisibility(View.GONE);
        } else {
            onInitBtnMore(commonBean, btnMore);
            layoutHeader.setVisibility(View.VISIBLE);
            tvHeaderTag.setText(headerTitle);
            // With no header colour, the divider line is hidden and the tag falls back to black
            // text in normal style. Otherwise the string must be a colour that Color.parseColor
            // accepts, such as "#FF6600", or the call throws.
            if (TextUtils.isEmpty(gameBean.getHeaderColor())) {
                line.setVisibility(View.GONE);
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalStyle();
            } else {
                line.setVisibility(View.VISIBLE);
                tvHeaderTag.setColor(Color.parseColor(gameBean.getHeaderColor()));
            }
            // The second header title view stays hidden whenever the header is shown.
            tvHeaderTitle.setVisibility(View.GONE);
        }

        ImageLoader.load(activity, gameBean.getTitlepic(), ivGameIcon);

        // Clears the tags left from the previous game before adding this game's. Without it, a
        // recycled row would pile up tags.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTag = gameBean.getAppTag();
        if (appTag != null && appTag.size() > 0) {
            for (BeanGame.AppTagBean bean : appTag) {
                layoutTag.addView(AppTagViewFactory.createTagView(activity, bean, 11));
            }
        }

        if (TextUtils.isEmpty(gameBean.getGameTag())) {
            // INVISIBLE keeps the tag's space. The image is loaded only when a tag value is
            // present.
            ivTag.setVisibility(View.INVISIBLE);
        } else {
            ivTag.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, gameBean.getGameTag(), ivTag);
        }

        GameTagUtils.setTitleAndTag(tvTitle, ivIconTag, gameBean);

        String discount = gameBean.getDiscount();
        if (TextUtils.isEmpty(discount)) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }

        // Other info is always hidden in this row. The description text comes from getYxftitle.
        tvOtherInfo.setVisibility(View.GONE);
        tvBriefContent.setText(gameBean.getYxftitle());

        // The download button is set up again on each bind so it tracks the game now shown.
        downloadButton.init(activity, gameBean);

        // Clicks on the row body and on the more button go to separate listeners. The more
        // listener receives the whole BeanCommon, not just the game.
        layoutItem.setOnClickListener(new GameClickListener(this, gameBean));
        btnMore.setOnClickListener(new GameMoreClickListener(this, commonBean));
    }

    /**
     * Empty hooks. onInitBtnMore is called while binding a row that has a header, and subclasses
     * can override either method to show or handle the more button.
     */
    public void onBtnMoreClicked(BeanCommon bean, View v) {

    }

    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {

    }

    /**
     * Overwrites the header text with black text in normal style and hides the line. It does not
     * change the header's visibility, and a later onBind with a header title sets these views from
     * the item again.
     */
    public void setTitle(String title) {
        tvHeaderTag.setText(title);
        tvHeaderTag.setTextColor(Color.BLACK);
        tvHeaderTag.setNormalStyle();
        line.setVisibility(View.GONE);
    }
}
