/*
 * Animates the welfare panel's height. Each frame writes the animator's float value, truncated to
 * int, into the container's layout height.
 */
package com.a3733.gamebox.ui.game;

import android.animation.ValueAnimator;

class FuliAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GameDetailActivity activity;

    FuliAnimatorUpdateListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The welfare panel follows the animated height.
        activity.fuliContainer.getLayoutParams().height = (int) (float) (Float) animation.getAnimatedValue();
        // Without this call the new height would not take effect.
        activity.fuliContainer.requestLayout();
    }
}
