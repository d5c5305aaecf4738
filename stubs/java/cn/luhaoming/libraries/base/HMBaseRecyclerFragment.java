// Stand-in for the maker's helper library (not served): fragment holding a paged HMSwipeRecyclerView (id recyclerView).
package cn.luhaoming.libraries.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.luhaoming.libraries.widget.HMSwipeRecyclerView;
import cn.luhaoming.libraries.widget.OnLoadStateListener;

import com.a3733.azyxh.R;

public abstract class HMBaseRecyclerFragment extends HMBaseFragment implements HMSwipeRecyclerView.OnLoadListener {

    public HMSwipeRecyclerView recyclerView;
    public int pageIndex = 1;
    private OnLoadStateListener loadStateListener;
    private boolean refreshEnable = true;

    /**
     * Subclasses call super first: it finds the list before they set its adapter.
     */
    @Override
    protected void setupViews(View view, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (HMSwipeRecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.loadListener = this;
        recyclerView.loadStateListener = loadStateListener;
        recyclerView.swipe.setEnabled(refreshEnable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load, after setupViews made the adapter.
        recyclerView.onRefresh();
    }

    public void setOnLoadStateListener(OnLoadStateListener listener) {
        loadStateListener = listener;
        if (recyclerView != null) {
            recyclerView.loadStateListener = listener;
        }
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
        if (recyclerView != null) {
            recyclerView.swipe.setEnabled(enable);
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.list.scrollToPosition(0);
        }
    }
}
