/*
 * Moves the detail pager to the value commentTabIndex holds at tap time, so a later change to that
 * index is followed.
 */
package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

/**
 * The rating box switches to the comment tab.
 */
class GoalClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    GoalClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.viewPager.setCurrentItem(activity.commentTabIndex);
    }
}
