/*
 * Handles the share-info reply for a menu action on the news detail screen. Both outcomes close
 * the loading dialog and cancel activity.delayedRunnable if it is still queued on tvNewsTitle. On
 * success, the MenuItem given at construction picks the action: action_share passes the share info
 * to ShareUtils, and action_open_in_browser opens the reply's URL.
 */
package com.a3733.gamebox.ui.game;

import android.view.MenuItem;

import com.a3733.azyxh.R;
import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.util.ShareUtils;

import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.util.LoadingUtil;

class NewsDetailMenuCallback extends ResultCallback<JBeanShareInfo> {

    final NewsDetailActivity activity;
    final MenuItem item;

    NewsDetailMenuCallback(NewsDetailActivity activity, MenuItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onError(int errorCode, String msg) {
        LoadingUtil.dismiss();
        activity.tvNewsTitle.removeCallbacks(activity.delayedRunnable);
    }

    @Override
    public void onSuccess(JBeanShareInfo jsonResult) {
        LoadingUtil.dismiss();
        activity.tvNewsTitle.removeCallbacks(activity.delayedRunnable);
        JBeanShareInfo.Data data = jsonResult.getData();
        // A null payload or any other item id does nothing beyond closing the dialog.
        if (data != null) {
            switch (item.getItemId()) {
                case R.id.action_share:
                    ShareUtils.share(activity.context, data.getShareInfo());
                    break;

                case R.id.action_open_in_browser:
                    ActivityUtil.openBrowser(activity.context, data.getUrl());
                    break;
            }
        }
    }
}
