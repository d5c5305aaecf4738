// Stand-in for the maker's helper library (not served): paged list with pull-to-refresh, load-more at the end and empty/error text.
package cn.luhaoming.libraries.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.magic.RefreshListener;

public class HMSwipeRecyclerView extends HMEmptyLayout implements SwipeRefreshLayout.OnRefreshListener, RefreshListener, Runnable {

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    public final SwipeRefreshLayout swipe;
    public final RecyclerView list;
    public OnLoadListener loadListener;
    public OnLoadStateListener loadStateListener;
    private boolean loading;
    private boolean hasMore;

    public HMSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!loading && hasMore && loadListener != null && !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    recyclerView.post(HMSwipeRecyclerView.this);
                }
            }
        });
        swipe = new SwipeRefreshLayout(context);
        swipe.setOnRefreshListener(this);
        swipe.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipe, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRetryListener(this);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        list.setAdapter(adapter);
    }

    /**
     * Pull-down, retry tap, or the host's first load.
     */
    @Override
    public void onRefresh() {
        if (!swipe.isRefreshing()) {
            show(isListEmpty(), null, false);
        }
        loading = true;
        if (loadListener != null) {
            loadListener.onRefresh();
        }
    }

    /**
     * Load-more, posted from the scroll callback.
     */
    @Override
    public void run() {
        loadListener.onLoadMore();
    }

    public void onOk(boolean hasMore, String emptyText) {
        this.hasMore = hasMore;
        loadEnded(null);
        show(false, isListEmpty() ? emptyText : null, false);
    }

    @Override
    public void onNg(int code, String msg) {
        loadEnded(msg == null ? "加载失败" : msg);
        if (isListEmpty()) {
            super.onNg(code, msg);
        } else {
            show(false, null, false);
        }
    }

    private void loadEnded(String error) {
        loading = false;
        swipe.setRefreshing(false);
        if (list.getAdapter() instanceof HMBaseAdapter) {
            ((HMBaseAdapter) list.getAdapter()).setFooter(hasMore, error);
        }
        if (loadStateListener != null) {
            loadStateListener.onLoadFinished();
        }
    }

    private boolean isListEmpty() {
        return list.getAdapter() == null || list.getAdapter().getItemCount() == 0;
    }
}
