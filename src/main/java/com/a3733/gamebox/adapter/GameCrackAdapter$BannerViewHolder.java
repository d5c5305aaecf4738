package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.util.DensityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.util.GameTagUtils;

/**
 * Banner row with a wide image, icon, title, tag and discount.
 */
class GameCrackAdapter$BannerViewHolder extends HMBaseViewHolder {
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

    final GameCrackAdapter adapter;

    GameCrackAdapter$BannerViewHolder(GameCrackAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // The height is set once per holder, from the screen width and the scale at creation. For
        // example, 1080 px / 2.66 gives 406 px. A reused holder keeps that height even if scale
        // changes later.
        DensityUtil.setHeight(ivThumb, (int) ((double) adapter.screenWidths[0] / adapter.scale));
    }

    @Override
    protected void onBind(int position) {
        BeanGame bean = adapter.getItem(position);

        ImageLoader.load(adapter.activity, bean.getTitlepic(), ivIcon);
        ImageLoader.load(adapter.activity, bean.getTitleimg(), ivThumb);
        GameTagUtils.setTitleAndTag(tvTitle, ivTag, bean);
        String discount = bean.getDiscount();
        if (adapter.isEmpty(discount)) {
            // INVISIBLE rather than GONE keeps the discount's space, so the row layout does not
            // shift between items.
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }

        // The listener is rebuilt on each bind so a reused holder clicks through to its current
        // bean.
        itemView.setOnClickListener(new BannerItemClickListener(this, bean));
    }

}
