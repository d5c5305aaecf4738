/*
 * Handles the reply to a favorite request on the game detail screen. Success copies the returned
 * boolean into the game and the collection icon and shows the server message. Both outcomes close
 * the loading dialog and cancel any showLoadingTask still pending on downloadButton.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanBaseBoolean;

import cn.luhaoming.libraries.util.LoadingUtil;
import cn.luhaoming.libraries.util.ToastUtil;

class FavoriteCallback extends ResultCallback<JBeanBaseBoolean> {
    final GameDetailActivity activity;

    FavoriteCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBaseBoolean result) {
        LoadingUtil.dismiss();

        activity.game.setFavorite(result.isData());
        if (activity.downloadButton != null) {
            activity.downloadButton.removeCallbacks(activity.showLoadingTask);
        }
        activity.ivCollection.setSelected(result.isData());
        ToastUtil.show(activity.context, result.getMsg());
    }

    /**
     * Failure leaves the favorite flag and the icon as they were and shows no toast.
     */
    @Override
    public void onError(int code, String msg) {
        LoadingUtil.dismiss();
        if (activity.downloadButton != null) {
            activity.downloadButton.removeCallbacks(activity.showLoadingTask);
        }
    }
}
