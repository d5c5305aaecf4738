package com.a3733.gamebox.widget;

import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardDetail;

import cn.luhaoming.libraries.util.LoadingUtil;

/**
 * Answer to a claim: the claimed card (with its pass) replaces the button's card, the pass is
 * copied and the owner is told.
 */
class GiftCodeReceiveCallback extends ResultCallback<JBeanCardDetail> {

    final GiftCodeButton button;

    GiftCodeReceiveCallback(GiftCodeButton button) {
        this.button = button;
    }

    @Override
    public void onSuccess(JBeanCardDetail result) {
        LoadingUtil.dismiss();
        BeanCard card = result.getData();
        button.refresh(card);
        button.copyCode();
        if (button.callback != null) {
            button.callback.onCardReceived(card);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        LoadingUtil.dismiss();
    }
}
