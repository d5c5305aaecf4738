/*
 * Handles the news detail reply. Both outcomes hide progressBar. Success keeps the article in
 * activity.newsData and binds it to the views, while failure leaves the rest of the screen
 * unchanged.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanNewsDetail;

class NewsDetailCallback extends ResultCallback<JBeanNewsDetail> {

    final NewsDetailActivity activity;

    NewsDetailCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String msg) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(JBeanNewsDetail jsonResult) {
        activity.progressBar.setVisibility(View.GONE);
        activity.newsData = jsonResult.getData();
        activity.bindData(activity.newsData);
    }
}
