/*
 * Reacts to tab changes on the game detail pager. It scrolls the selected recycler page to the top
 * when the arrow layout is short, and it turns pull-to-refresh off on the first tab.
 */
package com.a3733.gamebox.ui.game;

import android.support.v4.view.ViewPager;

import cn.luhaoming.libraries.base.HMBaseFragment;
import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;

class GameDetailPageListener implements ViewPager.OnPageChangeListener {
    final GameDetailActivity activity;

    GameDetailPageListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The fragment comes from viewPager.getCurrentItem(), not from the position argument.
        HMBaseFragment fragment = activity.pagerAdapter.getItem(activity.viewPager.getCurrentItem());
        if (fragment != null && fragment instanceof HMBaseRecyclerFragment) {
            // The page is reset only when layoutArrow is shorter than bottomOffsetPx.
            if (activity.layoutArrow.getHeight() < activity.bottomOffsetPx) {
                ((HMBaseRecyclerFragment) fragment).scrollToTop();
            }
        }

        // Position 0 disables pull-to-refresh; every other position enables it.
        activity.swipeRefreshLayout.setEnabled(position != 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
