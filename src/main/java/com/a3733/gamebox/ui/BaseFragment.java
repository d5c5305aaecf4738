package com.a3733.gamebox.ui;

import cn.luhaoming.libraries.base.HMBaseFragment;

/**
 * Base of the app's fragment pages. The library base gives the hooks: initArguments, getLayoutId,
 * setupViews (after ButterKnife.bind) and onShownChanged.
 */
public abstract class BaseFragment extends HMBaseFragment {
}
