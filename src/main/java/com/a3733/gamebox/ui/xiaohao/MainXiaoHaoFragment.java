package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.tab.fragment.TextTabFragment;

/**
 * The 小号 (trade) tab of the main screen.
 */
public class MainXiaoHaoFragment extends TextTabFragment {

    public MainXiaoHaoFragment() {
        super("小号");
    }

    public static MainXiaoHaoFragment newInstance(boolean showBack) {
        return new MainXiaoHaoFragment();
    }
}
