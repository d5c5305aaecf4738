package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.JBeanInform;

/**
 * Adapter for the user message list. It has one row layout, so viewType is ignored.
 */
public class MessageAdapter extends HMBaseAdapter<JBeanInform.Data> {

    public MessageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MessageAdapter$ViewHolder(this, inflate(parent, R.layout.item_user_message));
    }

}
