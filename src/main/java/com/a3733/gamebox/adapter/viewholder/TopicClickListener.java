package com.a3733.gamebox.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * A tap on a topic's picture opens the topic's page, when it has one.
 */
class TopicClickListener implements View.OnClickListener {

    final TopicHolder holder;
    final BeanCommon item;

    // The web page has no header picture, so thumb goes unused.
    TopicClickListener(TopicHolder holder, BeanCommon item, String thumb) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!holder.adapter.isClickTooFast() && !TextUtils.isEmpty(item.getUrl())) {
            WebViewActivity.start(holder.activity, item.getUrl(), null);
        }
    }
}
