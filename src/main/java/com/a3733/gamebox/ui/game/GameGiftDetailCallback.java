/*
 * Handles the gift card detail reply. Success marks emptyLayout as loaded, stores the card in
 * activity.cardData and binds it to the views. Failure shows the message in emptyLayout.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanCardDetail;

class GameGiftDetailCallback extends ResultCallback<JBeanCardDetail> {

    final GameGiftDetailActivity activity;

    GameGiftDetailCallback(GameGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String msg) {
        // The errorCode received is dropped, and -1 is passed instead.
        if (activity.emptyLayout != null)
            activity.emptyLayout.onNg(-1, msg);
    }

    @Override
    public void onSuccess(JBeanCardDetail jsonResult) {
        activity.emptyLayout.onOk();
        activity.cardData = jsonResult.getData();
        activity.bindData(activity.cardData);
    }
}
