/*
 * Decides how the fuli text is shown once its line count is known, then queues FuliPostRunnable to
 * measure the heights. It writes fuliLocked, fuliExpanded and minArrowHeight on the activity.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import cn.luhaoming.libraries.util.DensityUtil;

class FuliLayoutRunnable implements Runnable {
    final GameDetailActivity activity;

    FuliLayoutRunnable(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }

        // Text longer than three lines is clipped and marked locked and collapsed. For example, 5
        // lines gives maxLines 3 and fuliExpanded false.
        if (activity.tvFuliContent.getLineCount() > 3) {
            activity.tvFuliContent.setMaxLines(3);
            activity.layoutFuli.setVisibility(View.VISIBLE);
            activity.fuliLocked = true;
            activity.fuliExpanded = false;
        } else {
            // Text of three lines or fewer gets 10 dp bottom padding, and the arrow row is set to
            // height 0.
            activity.layoutFuli.setVisibility(View.VISIBLE);
            activity.tvFuliContent.setPadding(
                    activity.tvFuliContent.getPaddingLeft(),
                    activity.tvFuliContent.getPaddingTop(),
                    activity.tvFuliContent.getPaddingRight(),
                    DensityUtil.dp2px(10)
            );
            activity.minArrowHeight = 0;
            activity.layoutArrow.getLayoutParams().height = activity.minArrowHeight;
            activity.layoutArrow.requestLayout();
        }

        // Measuring is queued on the text view, so it runs after this pass and after the line and
        // padding changes requested above.
        activity.tvFuliContent.post(new FuliPostRunnable(this));
    }
}
