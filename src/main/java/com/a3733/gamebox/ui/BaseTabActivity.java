/*
 * Base for tabbed screens. onCreate looks up the tab strip and the pager and makes an empty
 * PagerAdapter on the support fragment manager. Subclasses fill the adapter with addItem and then
 * call setupPager, which gives it to the pager and links the tabs.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import cn.luhaoming.libraries.base.HMBaseFragment;

import com.a3733.azyxh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen with R.id.tabLayout over R.id.viewPager (either may be absent). Subclasses add pages to
 * pagerAdapter, then call setupPager once.
 */
public abstract class BaseTabActivity extends BaseActivity {

    public Activity activity = this;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // Created after super.onCreate, so a subclass can add pages in its own onCreate once it
        // has called super.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
    }

    protected void setupPager() {
        // viewPager must exist by this point; only tabLayout may be missing.
        viewPager.setAdapter(pagerAdapter);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * The pages and their tab titles, in the order added.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {

        private final List<HMBaseFragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Fragments and titles share one index, so getPageTitle(i) names getItem(i). Pages must be
         * added before setupPager, because the pager reads getCount when the adapter is set.
         */
        public void addItem(HMBaseFragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public HMBaseFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
