/*
 * Shows recently played games as fixed-width cells, each with an icon and a title, using
 * HMBaseAdapter with a single holder type. Each holder sizes its cell once when it is created. On
 * each bind it loads the icon and title and sets a click listener that carries the bound game.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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
import com.a3733.gamebox.bean.BeanGame;

public class RecentlyPlayAdapter extends HMBaseAdapter<BeanGame> {

    public RecentlyPlayAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_recently_play));
    }

    static class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        final RecentlyPlayAdapter adapter;

        public ViewHolder(RecentlyPlayAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);

            // Four and a half items fit across the screen
            double width = (adapter.context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(50.0F)) / 4.5;

            // The width is the screen width minus dp2px(50), divided by 4.5 and truncated. On a
            // 1080-pixel screen where dp2px(50) gives 150, that is 930 / 4.5 = 206.67, so 206
            // pixels. The width is fixed at creation, so a recycled cell keeps it even if the
            // screen width changes.
            itemView.setLayoutParams(new RecyclerView.LayoutParams((int) width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void onBind(int position) {
            BeanGame gameInfo = adapter.getItem(position);

            ImageLoader.load(adapter.context, gameInfo.getTitlepic(), ivIcon);
            tvTitle.setText(gameInfo.getTitle());

            // The listener is replaced on each bind, so a recycled cell carries the game it shows
            // now.
            itemView.setOnClickListener(new RecentlyPlayClickListener(this, gameInfo));
        }
    }

}
