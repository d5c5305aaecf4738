package com.a3733.gamebox.adapter;

import android.view.ViewGroup;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;

/**
 * Suggestion adapter for SearchSjwActivity, with load-more switched off for this list.
 */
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
        // Only position 0 gets type 1; every later position falls back to the base type.
        if (position == 0) {
            return 1;
        }
        return super.getViewType(position, item);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Both holders inflate the same layout and differ only in which child views they show.
        if (1 == viewType) {
            return new QuickSearchSjwAdapter$ViewHolder(this, inflate(parent, R.layout.item_quick_search_result));
        } else {
            return new QuickSearchSjwAdapter$SimpleViewHolder(this, inflate(parent, R.layout.item_quick_search_result));
        }
    }

}
