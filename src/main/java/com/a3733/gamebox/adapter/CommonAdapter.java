/*
 * Builds the index page's RecyclerView rows from BeanCommon items, choosing one holder class for
 * each view type the item reports. Grid, horizontal-grid and game rows are anonymous subclasses
 * whose more-button hooks call back into initBtnMore and openMore, so the link rule lives in one
 * place. Visibility reaches rows by two paths. Attach and detach events go straight to the holder.
 * Page show and hide go only to the callbacks registered through addCommonAdapterCallback.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.viewholder.AdBannerHolder;
import com.a3733.gamebox.adapter.viewholder.GameBannerHolder;
import com.a3733.gamebox.adapter.viewholder.GameHolder;
import com.a3733.gamebox.adapter.viewholder.GridViewHolder;
import com.a3733.gamebox.adapter.viewholder.HorizontalGridHolder;
import com.a3733.gamebox.adapter.viewholder.PagerCardHolder;
import com.a3733.gamebox.adapter.viewholder.TopicHolder;
import com.a3733.gamebox.adapter.viewholder.VideoBannerHolder;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The index list: one holder per BeanCommon view type. A section's "more" button shows when the
 * section has a link, and opens it. Rows that implement CommonAdapterCallback hear when they
 * scroll in or out, and when the page is shown or hidden.
 */
public class CommonAdapter extends HMBaseAdapter<BeanCommon> {

    /**
     * These are the values BeanCommon.getViewType returns; onCreate switches on them, and any
     * value not listed here falls to the game row.
     */
    public static final int TYPE_AD_BANNER = 1;
    public static final int TYPE_GAME_BANNER = 2;
    public static final int TYPE_GAME = 3;
    public static final int TYPE_GRID = 4;
    public static final int TYPE_HORIZONTAL_GRID = 5;
    public static final int TYPE_PAGER_CARD = 6;
    public static final int TYPE_TOPIC = 7;
    public static final int TYPE_VIDEO_BANNER = 8;

    /**
     * Page show and hide reach only the callbacks registered here, not every bound holder;
     * duplicates are not checked, so a callback added twice hears each change twice.
     */
    private List<CommonAdapterCallback> callbacks = new ArrayList<>();

    public CommonAdapter(Activity activity) {
        super(activity);
    }

    public void addCommonAdapterCallback(CommonAdapterCallback callback) {
        callbacks.add(callback);
    }

    /**
     * The page holding the list was shown or hidden.
     */
    public void onShownChanged(boolean shown) {
        // Passes false as isRecyclerScroll to mark a page-level change, unlike the attach and
        // detach calls below, which pass true.
        for (CommonAdapterCallback callback : callbacks) {
            callback.onShownChanged(false, shown);
        }
    }

    @Override
    public void onViewAttachedToWindow(HMBaseViewHolder holder) {
        // Attaching means the row scrolled into the list; only holders that implement the callback
        // hear it.
        if (holder instanceof CommonAdapterCallback) {
            ((CommonAdapterCallback) holder).onShownChanged(true, true);
        }
    }

    @Override
    public void onViewDetachedFromWindow(HMBaseViewHolder holder) {
        if (holder instanceof CommonAdapterCallback) {
            ((CommonAdapterCallback) holder).onShownChanged(true, false);
        }
    }

    @Override
    protected int getViewType(int position, BeanCommon item) {
        // The item chooses its own type; the adapter does not infer it from the item's content.
        return item.getViewType();
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_AD_BANNER:
                return new AdBannerHolder(activity, this, parent);
            case TYPE_GAME_BANNER:
                return new GameBannerHolder(activity, this, parent);
            case TYPE_GRID:
                return new GridViewHolder(activity, this, parent) {
                    @Override
                    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
                        // These anonymous overrides route the holder's more button through the
                        // adapter, so every section type follows the same url rule.
                        initBtnMore(bean, btnMore);
                    }

                    @Override
                    public void onBtnMoreClicked(BeanCommon bean, View v) {
                        openMore(bean);
                    }
                };
            case TYPE_HORIZONTAL_GRID:
                return new HorizontalGridHolder(activity, this, parent) {
                    @Override
                    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
                        initBtnMore(bean, btnMore);
                    }

                    @Override
                    public void onBtnMoreClicked(BeanCommon bean, View v) {
                        openMore(bean);
                    }
                };
            case TYPE_PAGER_CARD:
                return new PagerCardHolder(activity, this, parent);
            case TYPE_TOPIC:
                return new TopicHolder(activity, this, parent);
            case TYPE_VIDEO_BANNER:
                return new VideoBannerHolder(activity, this, parent);
            case TYPE_GAME:
            default:
                // Any type this version does not know shows as a game row too.
                return new GameHolder(activity, this, parent) {
                    @Override
                    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
                        initBtnMore(bean, btnMore);
                    }

                    @Override
                    public void onBtnMoreClicked(BeanCommon bean, View v) {
                        openMore(bean);
                    }
                };
        }
    }

    /**
     * The button is hidden when the url is null or empty, so a section with no link offers nothing
     * to tap.
     */
    void initBtnMore(BeanCommon bean, TextView btnMore) {
        btnMore.setVisibility(TextUtils.isEmpty(bean.getUrl()) ? View.GONE : View.VISIBLE);
    }

    void openMore(BeanCommon bean) {
        // The url is checked again on click, so a tap never opens the WebView with an empty url.
        if (!TextUtils.isEmpty(bean.getUrl())) {
            WebViewActivity.start(activity, bean.getUrl(), null);
        }
    }
}
