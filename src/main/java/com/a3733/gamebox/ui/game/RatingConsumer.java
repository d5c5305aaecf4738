/*
 * Handles count events for the game detail screen. An event can jump to the comment tab, update
 * the trade tab title, or update the comment tab title and the rating card.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.NonNull;
import android.view.View;

import com.a3733.gamebox.bean.BeanRating;

import io.reactivex.functions.Consumer;

class RatingConsumer implements Consumer {
    final GameDetailActivity activity;

    RatingConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Object object) {
        // Every value is cast to CountEvent, so any other type throws ClassCastException.
        CountEvent event = (CountEvent) object;
        // The checks run in order: a comment event only switches tabs, even if trade is also set.
        if (event.isComment()) {
            activity.viewPager.setCurrentItem(activity.commentTabIndex);
        } else if (event.trade) {
            activity.updateTradeTabTitle(event.getCount());
        } else {
            // The rating card logic is the same as in GameDetailTimerConsumer: a visible discount
            // hides it, and a user count of "0" shows placeholder text at 17 sp.
            activity.updateCommentTabTitle(event.getCount());
            if (activity.itemDiscount.isShown()) {
                activity.itemGoal.setVisibility(View.GONE);
            } else {
                BeanRating rating = event.getRating();
                // A null rating leaves the card unchanged while the comment title still updates.
                if (rating != null) {
                    activity.myRating = rating.getMyRating();
                    activity.itemGoal.setVisibility(View.VISIBLE);
                    activity.cardView.setVisibility(View.VISIBLE);
                    if ("0".equals(rating.getUser_num())) {
                        activity.tvGoal.setTextSize(17);
                        activity.tvGoal.setText("暂无");
                    } else {
                        activity.tvGoal.setText(String.valueOf(rating.getRating()));
                    }
                }
            }
        }
    }
}
