/*
 * Feeds a list of BeanGame items into two kinds of rows for a gold-earning game list. getViewType
 * takes each item's own view type. onCreate turns type 7 into a RecentDlHolder, which shows the
 * item's recent downloads in a switcher. Every other type becomes a Holder, which shows one game's
 * icon, title, tag, size, summary, gold reward and discount along with a download button. Both
 * holders read their item from the adapter by position and use the adapter's activity for image
 * loading and widget setup.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.image.ImageLoader;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.GameTagUtils;
import com.a3733.gamebox.widget.RecentDlSwitcher;

public class MakeGoldAdapter extends HMBaseAdapter<BeanGame> {

    @Override
    protected int getViewType(int index, BeanGame item) {
        // The type comes from the item itself, so one list can mix recent-download rows and game
        // rows.
        return item.getViewType();
    }

    public MakeGoldAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // 最近下载
        if (viewType == 7) {
            return new RecentDlHolder(this, inflate(parent, R.layout.item_index_recent_dl));
        }
        // Any type other than 7 falls back to the game row, including types this adapter does not
        // know.
        return new Holder(this, inflate(parent, R.layout.item_index_make_gold));
    }

    static class RecentDlHolder extends HMBaseViewHolder {

        @BindView(R.id.recentDlSwitcher)
        RecentDlSwitcher recentDlSwitcher;

        final MakeGoldAdapter adapter;

        RecentDlHolder(MakeGoldAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
            // Gold mode is set once when the holder is created, because it does not depend on the
            // bound item.
            recentDlSwitcher.setGoldMode(true);
        }

        @Override
        protected void onBind(int position) {
            BeanGame item = adapter.getItem(position);
            // init runs again on every bind, so a recycled holder is reset to the current item's
            // recent downloads.
            recentDlSwitcher.init(adapter.activity, item.getRecentDl());
        }
    }

    static class Holder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvGold)
        TextView tvGold;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        final MakeGoldAdapter adapter;

        Holder(MakeGoldAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            final BeanGame item = adapter.getItem(position);

            ImageLoader.load(adapter.activity, item.getTitlepic(), ivGameIcon);

            // Passing the item on each bind points the reused button at this row's game, and the
            // external listener is replaced on each bind as well.
            downloadButton.init(adapter.activity, item, true);
            downloadButton.setExternalListener(new MakeGoldDownloadListener(this, item));

            String discount = item.getDiscount();
            if (adapter.isEmpty(discount)) {
                // INVISIBLE rather than GONE keeps the discount's space, so the rest of the row
                // does not shift when there is no discount.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            GameTagUtils.setTitleAndTag(tvTitle, ivTag, item);

            String otherInfo = item.getTypeStr(2);
            if (adapter.isEmpty(otherInfo)) {
                // With no type string the row shows only the size; otherwise, for example, type
                // "RPG" and size "50M" give "RPG | 50M".
                tvOtherInfo.setText(item.getSizeA());
            } else {
                tvOtherInfo.setText(otherInfo + " | " + item.getSizeA());
            }

            tvBriefContent.setText(item.getSmalltext());

            // An addGold of 20 shows "+20金币".
            tvGold.setText("+" + item.getAddGold() + "金币");

            // The click listener is rebuilt on each bind, so it refers to the item now at this
            // position.
            itemView.setOnClickListener(new MakeGoldItemClickListener(this, item));
        }
    }

}
