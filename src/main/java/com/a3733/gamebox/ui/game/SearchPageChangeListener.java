/*
 * Sets the activity's searchType from the selected search page.
 */
package com.a3733.gamebox.ui.game;

import android.support.v4.view.ViewPager;

class SearchPageChangeListener implements ViewPager.OnPageChangeListener {
    final SearchActivity activity;

    SearchPageChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 gives "101"; any other page gives "1". SearchResultCallback uses these two values
        // to pick card or game results.
        if (position != 1) {
            activity.searchType = "1";
        } else {
            activity.searchType = "101";
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
