package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.RecentDlSwitcher;

/**
 * Row that shows the recent-download switcher inside the gold list.
 */
class MakeGoldAdapter$RecentDlHolder extends HMBaseViewHolder {

    @BindView(R.id.recentDlSwitcher)
    RecentDlSwitcher recentDlSwitcher;

    final MakeGoldAdapter adapter;

    MakeGoldAdapter$RecentDlHolder(MakeGoldAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Gold mode is set once here because the holder is reused; each bind only passes in new
        // data.
        recentDlSwitcher.setGoleMode(true);
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);
        // The switcher is given the recent-download data that the row's item carries.
        recentDlSwitcher.init(adapter.activity, item.getRecentDl());
    }
}
