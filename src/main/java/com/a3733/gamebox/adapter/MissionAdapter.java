package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.JBeanMission;

/**
 * 任务列表的适配器
 */
public class MissionAdapter extends HMBaseAdapter<JBeanMission.BeanMission> {

    /**
     * The base adapter's footer row is turned off for the mission list. The holder's last-row
     * check compares against items.size().
     */
    public MissionAdapter(Activity activity) {
        super(activity);
        isOpenLoadMore = false;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MissionAdapter$ViewHolder(this, inflate(parent, R.layout.item_mission));
    }
}
