/*
 * Draws a toolbar icon with a small red count badge over its top end corner. register adds the
 * view to the download manager's listeners and refreshes the badge at once. Each later task change
 * recounts the running downloads from the manager rather than reading the task passed in, and
 * unregister stops the updates.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.luhaoming.libraries.util.DensityUtil;

/**
 * Toolbar icon of the download manager with a red badge counting the running downloads while
 * registered.
 */
public class DownloadBadgeView extends FrameLayout implements DownloadTaskManager.Listener {

    private final ImageView ivIcon;
    private final TextView tvCount;

    public DownloadBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivIcon = new ImageView(context);
        ivIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(ivIcon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The badge is a red rounded rectangle 14dp tall with a 7dp radius, so a single digit at
        // the 14dp minimum width shows as a circle and longer counts stretch into a pill.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(DensityUtil.dp2px(7));
        tvCount = new TextView(context);
        tvCount.setTextSize(9);
        tvCount.setTextColor(Color.WHITE);
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setMinWidth(DensityUtil.dp2px(14));
        tvCount.setPadding(DensityUtil.dp2px(3), 0, DensityUtil.dp2px(3), 0);
        tvCount.setBackground(bg);
        tvCount.setVisibility(GONE);
        addView(tvCount, new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(14), Gravity.TOP | Gravity.END));
    }

    public void setIcon(@DrawableRes int resId) {
        ivIcon.setImageResource(resId);
    }

    public void register(Activity activity) {
        DownloadTaskManager.getInstance().addListener(this);
        // Null is safe here because onTaskChanged never reads its argument; this call shows the
        // current count before any change arrives.
        onTaskChanged(null);
    }

    public void unregister() {
        DownloadTaskManager.getInstance().removeListener(this);
    }

    @Override
    public void onTaskChanged(DownloadTaskManager.Task task) {
        int count = DownloadTaskManager.getInstance().getActiveCount();
        tvCount.setText(String.valueOf(count));
        // A count of 0 hides the badge instead of showing "0".
        tvCount.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
