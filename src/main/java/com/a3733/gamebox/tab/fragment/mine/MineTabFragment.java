/*
 * The mine tab: a page showing "我的" in centered text.
 */
package com.a3733.gamebox.tab.fragment.mine;

import com.a3733.gamebox.tab.fragment.TextTabFragment;

public class MineTabFragment extends TextTabFragment {

    public MineTabFragment() {
        super("我的");
    }
}
