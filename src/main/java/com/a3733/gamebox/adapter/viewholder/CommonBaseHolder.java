/*
 * Base for list holders that keep the activity and adapter and bind their views in the
 * constructor. ButterKnife.bind works from the runtime class, so a subclass's @BindView fields are
 * already filled when super() returns.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCommon;

public abstract class CommonBaseHolder extends HMBaseViewHolder {

    protected Activity activity;
    protected HMBaseAdapter<BeanCommon> adapter;

    public CommonBaseHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, View itemView) {
        super(itemView);
        this.activity = activity;
        this.adapter = adapter;

        ButterKnife.bind(this, itemView);
    }

    /**
     * Empty hooks. Subclasses may override them to set up and handle the more button.
     */
    public void onBtnMoreClicked(BeanCommon bean, View v) {

    }

    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {

    }
}
