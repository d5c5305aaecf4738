/*
 * Binds a loaded game detail into the activity once the transition flag is cleared. It fills in
 * the game, the fuli info, the rating card and the coupon, then sets up the tabs.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanGameDetail;

import cn.luhaoming.libraries.magic.RxBus;

import io.reactivex.functions.Consumer;

/**
 * Runs on each 100 ms tick and binds once, on the first tick where transitionRunning is false.
 */
class GameDetailTimerConsumer implements Consumer {
    final GameDetailLoadCallback parent;
    final JBeanGameDetail detail;

    GameDetailTimerConsumer(GameDetailLoadCallback parent, JBeanGameDetail jBeanGameDetail) {
        this.parent = parent;
        this.detail = jBeanGameDetail;
    }

    @Override
    public void accept(Object value) {
        if (parent.activity.transitionRunning) {
            return;
        }
        // Disposing before binding stops later ticks, so the work below runs only once.
        RxBus.dispose(parent.activity.timerDisposable);
        parent.activity.gameDetail = detail.getData();
        parent.activity.game = parent.activity.gameDetail.getDetail();
        parent.activity.bindGame(parent.activity.game, true);
        parent.activity.showFuliInfo();
        // A visible discount item hides the rating card; otherwise the detail's rating fills it.
        if (parent.activity.itemDiscount.isShown()) {
            parent.activity.itemGoal.setVisibility(View.GONE);
        } else {
            BeanRating rating = detail.getData().getDetail().getRating();
            // A null rating leaves the rating views as they are.
            if (rating != null) {
                parent.activity.myRating = rating.getMyRating();
                parent.activity.itemGoal.setVisibility(View.VISIBLE);
                parent.activity.cardView.setVisibility(View.VISIBLE);
                // A user count of "0" shows the placeholder text at 17 sp. Any other count shows
                // getRating as text, for example 4.5 becomes "4.5".
                if ("0".equals(rating.getUser_num())) {
                    parent.activity.tvGoal.setTextSize(17);
                    parent.activity.tvGoal.setText("暂无");
                } else {
                    parent.activity.tvGoal.setText(String.valueOf(rating.getRating()));
                }
            }
        }
        parent.activity.hideCouponIfVip(detail.getData().getCoupon());
        // Tabs are set up only after the game is bound.
        parent.activity.setupTabs();
    }
}
