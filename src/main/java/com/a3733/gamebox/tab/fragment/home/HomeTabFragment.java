/*
 * The home tab: a page showing "首页" in centered text.
 */
package com.a3733.gamebox.tab.fragment.home;

import com.a3733.gamebox.tab.fragment.TextTabFragment;

public class HomeTabFragment extends TextTabFragment {

    public HomeTabFragment() {
        super("首页");
    }
}
