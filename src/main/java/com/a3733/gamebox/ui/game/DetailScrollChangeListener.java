package com.a3733.gamebox.ui.game;

import android.support.v4.widget.NestedScrollView;

import cn.luhaoming.libraries.util.DensityUtil;

class DetailScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    final GameDetailFragment fragment;

    DetailScrollChangeListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Same test as onShownChanged: the screenshot list counts as visible once it has risen by
     * height/1.3 and its top is still 120 dp or more below the window top. The video starts or
     * stops when that changes.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.rvImages.getLocationInWindow(fragment.currentLocation);
        int offset = fragment.anchorLocation[1] - fragment.currentLocation[1];
        boolean visible = offset >= fragment.rvImages.getHeight() / 1.3D
                && fragment.currentLocation[1] >= DensityUtil.dp2px(120.0F);
        if (visible != fragment.mostlyVisible) {
            fragment.mostlyVisible = visible;
            if (fragment.videoShown) {
                fragment.screenshotsAdapter.setVideoTotallyShow(visible);
            }
        }
    }
}
