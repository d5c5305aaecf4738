/*
 * Handles the server reply to a favorite toggle on GameDetailServerActivity. Both outcomes close
 * the loading dialog and cancel activity.delayedRunnable if it is still queued on downloadButton.
 * Success also stores the returned flag on detail, sets ivCollection's selected state to match and
 * toasts the server message.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanBaseBoolean;

import cn.luhaoming.libraries.util.LoadingUtil;
import cn.luhaoming.libraries.util.ToastUtil;

class GameDetailServerFavoriteCallback extends ResultCallback<JBeanBaseBoolean> {

    final GameDetailServerActivity activity;

    GameDetailServerFavoriteCallback(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String msg) {
        LoadingUtil.dismiss();
        // removeCallbacks drops the runnable only if it has not run yet; the null check skips this
        // when downloadButton is not bound.
        if (activity.downloadButton != null)
            activity.downloadButton.removeCallbacks(activity.delayedRunnable);
    }

    @Override
    public void onSuccess(JBeanBaseBoolean jsonResult) {
        LoadingUtil.dismiss();
        activity.detail.setFavorite(jsonResult.isData());
        if (activity.downloadButton != null)
            activity.downloadButton.removeCallbacks(activity.delayedRunnable);
        activity.ivCollection.setSelected(jsonResult.isData());
        ToastUtil.show(activity.context, jsonResult.getMsg());
    }
}
