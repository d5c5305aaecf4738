package com.a3733.gamebox.ui.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FuliAnimatorListener extends AnimatorListenerAdapter implements Runnable {
    final GameDetailActivity activity;
    final boolean expand;
    private boolean canceled;

    FuliAnimatorListener(GameDetailActivity activity, boolean expand) {
        this.activity = activity;
        this.expand = expand;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    /**
     * A cancelled run (replaced by a newer one, or the screen closing) applies nothing. Otherwise
     * setFuliExpanded runs again after the last layout, when the height has arrived, so it applies
     * the end state.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (!canceled) {
            activity.fuliContainer.post(this);
        }
    }

    @Override
    public void run() {
        activity.setFuliExpanded(expand);
    }
}
