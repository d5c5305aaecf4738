/*
 * Click handler that opens a game's GM url in the in-app WebView when the GM button of a
 * GameCrackAdapter row is tapped.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * The GM button of a game row opens the game's GM page.
 */
class GmButtonClickListener implements View.OnClickListener {

    final GameCrackAdapter.ViewHolder holder;
    final BeanGame bean;

    GmButtonClickListener(GameCrackAdapter.ViewHolder holder, BeanGame bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The url is read from the bean at click time; when it is null or empty, the tap does
        // nothing.
        if (!holder.adapter.isEmpty(bean.getGmUrl())) {
            WebViewActivity.start(holder.adapter.activity, bean.getGmUrl(), null);
        }
    }
}
