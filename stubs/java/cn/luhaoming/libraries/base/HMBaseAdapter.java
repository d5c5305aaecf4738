// Stand-in for the maker's helper library (not served): RecyclerView adapter with items, header and load-more footer.
package cn.luhaoming.libraries.base;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.luhaoming.libraries.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class HMBaseAdapter<T> extends RecyclerView.Adapter<HMBaseViewHolder> {

    private static final int TYPE_FOOTER = -1;

    public Activity activity;
    public Context context;
    public List<T> items = new ArrayList<>();
    public boolean darkMode;
    public boolean isOpenLoadMore = true;

    private HMBaseViewHolder headerHolder;
    private int headerType = TYPE_FOOTER;
    private String bottomText = "没有更多了";
    private String footerText;
    private long lastClickTime;

    public HMBaseAdapter(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    protected abstract HMBaseViewHolder onCreate(ViewGroup parent, int viewType);

    protected int getViewType(int position, T item) {
        return 0;
    }

    protected View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public void addItems(List<T> list, boolean clear) {
        if (clear) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<T> list) {
        addItems(list, true);
    }

    public void setHeaderViewHolder(HMBaseViewHolder holder) {
        headerHolder = holder;
        // A new view type per header, so RecyclerView never reuses the previous header's row.
        headerType--;
        notifyDataSetChanged();
    }

    public void setBottomText(String text) {
        bottomText = text;
    }

    /**
     * Set by HMSwipeRecyclerView when a load ends; a plain RecyclerView never shows the footer.
     */
    public void setFooter(boolean hasMore, String error) {
        footerText = error != null ? error : hasMore ? "加载中..." : bottomText;
        notifyDataSetChanged();
    }

    public boolean isClickTooFast() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    private int headerCount() {
        return headerHolder == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        boolean footer = isOpenLoadMore && footerText != null && !items.isEmpty();
        return headerCount() + items.size() + (footer ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return headerType;
        }
        int index = position - headerCount();
        return index < items.size() ? getViewType(index, items.get(index)) : TYPE_FOOTER;
    }

    @Override
    public HMBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerType && headerHolder != null) {
            return headerHolder;
        }
        if (viewType == TYPE_FOOTER) {
            TextView tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            int pad = DensityUtil.dp2px(12);
            tv.setPadding(pad, pad, pad, pad);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HMBaseViewHolder(tv);
        }
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HMBaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(footerText);
        } else if (position >= headerCount()) {
            holder.onBind(position - headerCount());
        }
    }
}
