/*
 * Supplies the banner widget with a new IndexBannerView each time it asks for a holder for
 * JBeanIndexIndex.BannerBean banners, by way of createBannerHolder, which returns the concrete
 * view type.
 */
package com.a3733.gamebox.adapter.viewholder;

import cn.luhaoming.libraries.widget.convenientbanner.BannerHolder;
import cn.luhaoming.libraries.widget.convenientbanner.BannerHolderCreator;

import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.index.IndexBannerView;

class AdBannerHolderFactory implements BannerHolderCreator<JBeanIndexIndex.BannerBean> {

    final AdBannerHolder holder;

    AdBannerHolderFactory(AdBannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public BannerHolder createHolder() {
        return createBannerHolder();
    }

    public IndexBannerView createBannerHolder() {
        return new IndexBannerView();
    }

}
