/*
 * Shows an auto-rotating ad banner as one row of a list whose items are BeanCommon. The banner
 * pages come from the bound item's ad banner list and are set up only once per holder. The holder
 * registers itself with a CommonAdapter so that adapter can report when the row is shown or
 * hidden, and it passes that state on to the banner.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.widget.convenientbanner.ConvenientBanner;
import cn.luhaoming.libraries.widget.convenientbanner.PageIndicatorAlign;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.adapter.CommonAdapterCallback;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanIndexIndex;

import java.util.List;

public class AdBannerHolder extends HMBaseViewHolder implements CommonAdapterCallback {

    private Activity activity;
    private HMBaseAdapter<BeanCommon> adapter;

    @BindView(R.id.convenientBanner)
    ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;
    /**
     * Set after the first bind. Later binds, including rebinds to another position after
     * recycling, keep the pages that were built first.
     */
    private boolean bannerLoaded;

    public AdBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_index_ad_banner, parent, false));
        this.activity = activity;
        this.adapter = adapter;

        ButterKnife.bind(this, itemView);

        if (adapter instanceof CommonAdapter) {
            ((CommonAdapter) adapter).addCommonAdapterCallback(this);
        }
    }

    @Override
    protected void onBind(int position) {
        if (!bannerLoaded) {
            // The list must hold at least one entry, because get(0) below reads the first banner's
            // scale, and that scale sets the height for all pages.
            List<JBeanIndexIndex.BannerBean> list = adapter.getItem(position).getAdBannerList();
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            convenientBanner.setHeight(activity, list.get(0).getScale())
                    .setPages(new AdBannerHolderFactory(this), list)
                    .startTurning(5000);
            bannerLoaded = true;
        }
        // Runs on every bind, not just the first one.
        itemView.setTag("Ad");
    }

    @Override
    public void onShownChanged(boolean isRecyclerScroll, boolean shown) {
        if (convenientBanner != null) {
            convenientBanner.onShownChanged(shown);
        }
    }
}
