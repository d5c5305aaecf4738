/*
 * Lists quick search results for SearchSjwActivity on top of HMBaseAdapter, with the base
 * load-more flag switched off. Position 0 is given type 1, which onCreate maps to ViewHolder, a
 * row that shows the game icon. Any other type maps to SimpleViewHolder, a row that shows a search
 * mark. Both holders share one row layout and set which of its views are visible on each bind.
 * Each holder attaches its own click listener to the row.
 */
package com.a3733.gamebox.adapter;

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
import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;

public class QuickSearchSjwAdapter extends HMBaseAdapter<BeanGame> {

    SearchSjwActivity activity;

    public QuickSearchSjwAdapter(SearchSjwActivity activity) {
        super(activity);
        this.isOpenLoadMore = false;
        this.activity = activity;
    }

    // The first result is shown with its game icon
    @Override
    protected int getViewType(int position, BeanGame item) {
        // The first row is always type 1. Every later row uses the base adapter's type, so row 2
        // becomes a SimpleViewHolder unless the base also gives 1.
        if (position == 0) {
            return 1;
        }
        return super.getViewType(position, item);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The layout is the same in both branches. Only the holder class changes, and that decides
        // which views each row shows.
        if (1 == viewType) {
            return new ViewHolder(this, inflate(parent, R.layout.item_quick_search_result));
        } else {
            return new SimpleViewHolder(this, inflate(parent, R.layout.item_quick_search_result));
        }
    }

    static class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.icSearch)
        ImageView icSearch;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        final QuickSearchSjwAdapter adapter;

        ViewHolder(QuickSearchSjwAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            BeanGame bean = adapter.getItem(position);

            tvTitle.setText(bean.getTitle());

            // The listener is set anew on each bind, so a reused row refers to the bean it shows
            // now.
            itemView.setOnClickListener(new QuickSearchSjwClickListener(this, bean));

            ImageLoader.load(adapter.context, bean.getTitlepic(), ivIcon);
            // Visibility is set on each bind because SimpleViewHolder uses the same layout with
            // the opposite views shown.
            ivIcon.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
            icSearch.setVisibility(View.GONE);
        }
    }

    static class SimpleViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.icSearch)
        ImageView icSearch;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        final QuickSearchSjwAdapter adapter;

        SimpleViewHolder(QuickSearchSjwAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            BeanGame bean = adapter.getItem(position);

            // The search mark is shown and the icon hidden, the inverse of ViewHolder, so no image
            // is loaded for these rows.
            icSearch.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
            tvTitle.setText(bean.getTitle());

            // This takes a separate listener class from ViewHolder, created with this holder and
            // the current bean.
            itemView.setOnClickListener(new QuickSearchSjwSimpleClickListener(this, bean));
        }
    }

}
