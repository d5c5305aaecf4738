package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;

/**
 * Every item uses item_recently_play. Its width is set by the holder, not by the layout.
 */
public class RecentlyPlayAdapter extends HMBaseAdapter<BeanGame> {

    public RecentlyPlayAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new RecentlyPlayAdapter$ViewHolder(this, inflate(parent, R.layout.item_recently_play));
    }

}
