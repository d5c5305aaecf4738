/*
 * The community tab: a page showing "社区" in centered text.
 */
package com.a3733.gamebox.tab.fragment.community;

import com.a3733.gamebox.tab.fragment.TextTabFragment;

public class CommunityTabFragment extends TextTabFragment {

    public CommunityTabFragment() {
        super("社区");
    }
}
