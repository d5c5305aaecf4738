package com.a3733.gamebox.ui.game;

import android.support.v4.widget.SwipeRefreshLayout;

import cn.luhaoming.libraries.base.HMBaseFragment;
import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;

class GameDetailSwipeListener implements SwipeRefreshLayout.OnRefreshListener {
    final GameDetailActivity activity;

    GameDetailSwipeListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the current page reloads; the detail is not loaded again, as that would add the tabs a
     * second time.
     */
    @Override
    public void onRefresh() {
        HMBaseFragment fragment = activity.pagerAdapter.getItem(activity.viewPager.getCurrentItem());
        if (fragment instanceof HMBaseRecyclerFragment) {
            ((HMBaseRecyclerFragment) fragment).onRefresh();
        } else {
            activity.setRefreshing(false);
        }
    }
}
