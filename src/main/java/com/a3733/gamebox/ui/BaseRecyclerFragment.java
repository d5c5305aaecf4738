package com.a3733.gamebox.ui;

import cn.luhaoming.libraries.base.HMBaseRecyclerFragment;

/**
 * Base of the app's paged list pages: the library's recyclerView (R.id.recyclerView) and
 * pageIndex; subclasses make the adapter in setupViews and load in onRefresh / onLoadMore.
 */
public abstract class BaseRecyclerFragment extends HMBaseRecyclerFragment {
}
