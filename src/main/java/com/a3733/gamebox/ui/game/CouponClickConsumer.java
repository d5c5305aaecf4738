/*
 * Handles a tap on one of the two coupon boxes. A signed-out user is sent to sign-in and no
 * request is made. Otherwise the coupon request goes out, with svip choosing the kind. On success
 * the server's message is toasted and that box's label changes to "已领取". Errors are ignored, so
 * the label stays as it was.
 */
package com.a3733.gamebox.ui.game;

import android.widget.TextView;

import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.manager.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

import cn.luhaoming.libraries.util.ToastUtil;
import io.reactivex.functions.Consumer;

/**
 * The normal or the SVIP coupon box: claims the game's coupon (sign-in first), then marks the box
 * as claimed.
 */
class CouponClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;
    final boolean svip;

    CouponClickConsumer(GameDetailActivity activity, boolean svip) {
        this.activity = activity;
        this.svip = svip;
    }

    @Override
    public void accept(Object o) {
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.startForResult(activity);
            return;
        }
        // The box is chosen before the request so that the callback updates the same box that was
        // tapped.
        final TextView tvReceive = svip ? activity.tvSvipReceive : activity.tvNormalReceive;
        ApiManager.getInstance().getCoupon(activity.game.getId(), svip, activity, new ResultCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase result) {
                ToastUtil.show(activity, result.getMsg());
                tvReceive.setText("已领取");
            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
    }
}
