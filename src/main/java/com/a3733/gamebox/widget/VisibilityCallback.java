package com.a3733.gamebox.widget;

/**
 * Told when a view's reveal starts (onShow) and when it has finished (onHide).
 */
public interface VisibilityCallback {

    void onShow();

    void onHide();
}
