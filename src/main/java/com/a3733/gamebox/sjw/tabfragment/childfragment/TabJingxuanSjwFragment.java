package com.a3733.gamebox.sjw.tabfragment.childfragment;

import com.a3733.azyxh.R;
import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.ui.BaseFragment;

/**
 * The sjw variant's featured tab. On its first show it loads the index config, which
 * JingxuanConfigCallback applies as the main screen does.
 */
public class TabJingxuanSjwFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_jingxuan_sjw;
    }

    @Override
    protected void onShownChanged(boolean shown, boolean changed) {
        super.onShownChanged(shown, changed);
        if (changed) {
            ApiManager.getInstance().getIndexExtra(context, 0, new JingxuanConfigCallback(this));
        }
    }

}
