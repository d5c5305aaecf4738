package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;

/**
 * Adapter for the gold-earning game list; it serves two row kinds chosen by each item's own view
 * type.
 */
public class MakeGoldAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Each BeanGame item decides its own row kind.
     */
    @Override
    protected int getViewType(int index, BeanGame item) {
        return item.getViewType();
    }

    public MakeGoldAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // 最近下载
        if (viewType == 7) {
            // View type 7 gets the recent-download row; every other value falls through to the
            // gold item layout below.
            return new MakeGoldAdapter$RecentDlHolder(this, inflate(parent, R.layout.item_index_recent_dl));
        }
        return new MakeGoldAdapter$Holder(this, inflate(parent, R.layout.item_index_make_gold));
    }

}
