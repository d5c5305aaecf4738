package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanServer;

/**
 * One row per server entry, all from item_game_detail_server. There is a single view type.
 */
public class GameDetailServerAdapter extends HMBaseAdapter<BeanServer> {

    public GameDetailServerAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameDetailServerAdapter$ViewHolder(this, inflate(parent, R.layout.item_game_detail_server));
    }

}
