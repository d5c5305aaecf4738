/*
 * Holds one banner page. createView makes a single center-cropped ImageView, and updateUI loads
 * the banner picture into it and sets a click listener that opens the banner's URL in
 * WebViewActivity. updateUI needs createView to have run first, since it uses the stored view.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.luhaoming.libraries.image.ImageLoader;
import cn.luhaoming.libraries.widget.convenientbanner.BannerHolder;

import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * One page of the index banner: the banner's picture; a tap opens its link, when it has one.
 */
public class IndexBannerView implements BannerHolder<JBeanIndexIndex.BannerBean> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateUI(final Context context, int position, final JBeanIndexIndex.BannerBean data) {
        ImageLoader.load(context, data.getTitlepic(), imageView);
        // The listener is replaced on every update, so a reused holder opens the URL of the data
        // it shows now.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(data.getUrl())) {
                    WebViewActivity.start(context, data.getUrl(), null);
                }
            }
        });
    }
}
