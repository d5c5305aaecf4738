/*
 * Shows one game as a banner row: a wide thumbnail, an icon, the title with its tag and an
 * optional discount. A click opens the game through GameBannerClickListener. The thumbnail height
 * is the screen width divided by an aspect scale. It is first set from the default in the
 * constructor and changed in onBind when the item carries a different scale.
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
import com.a3733.gamebox.util.GameTagUtils;

public class GameBannerHolder extends HMBaseViewHolder {

    Activity activity;
    HMBaseAdapter<BeanCommon> adapter;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    /**
     * Width-to-height ratio of the thumbnail. On a 1080 px wide screen the default gives
     * (int)(1080 / 2.66) = 406 px.
     */
    private double scale = 2.66;

    public GameBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> commonAdapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_index_banner, parent, false));
        this.activity = activity;
        this.adapter = commonAdapter;

        ButterKnife.bind(this, itemView);
        DensityUtil.setHeight(ivThumb, (int) (activity.getResources().getDisplayMetrics().widthPixels / scale));

    }

    @Override
    protected void onBind(int position) {
        BeanCommon commonBean = adapter.getItem(position);
        BeanGame gameBean = commonBean.getGame();

        // Resizes the thumbnail before the images load, so a holder recycled from a row with
        // another scale gets the right height.
        setScale(commonBean.getScale());

        GameTagUtils.setTitleAndTag(tvTitle, ivTag, gameBean);

        String discount = gameBean.getDiscount();
        if (TextUtils.isEmpty(discount)) {
            // INVISIBLE rather than GONE keeps the discount's space, so the row layout stays the
            // same between games with and without a discount.
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }

        ImageLoader.load(activity, gameBean.getTitlepic(), ivIcon);
        ImageLoader.load(activity, gameBean.getThumb(), ivThumb);

        itemView.setOnClickListener(new GameBannerClickListener(this, gameBean));
    }

    public void setScale(double scale) {
        // A scale of 0 is skipped, which avoids dividing the width by zero. An equal scale needs
        // no resize. With a scale of 2 on a 1080 px screen the height becomes 540 px.
        if (scale == 0 || this.scale == scale) return;

        this.scale = scale;
        DensityUtil.setHeight(ivThumb, (int) (activity.getResources().getDisplayMetrics().widthPixels / scale));
    }
}
