package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Told when the size filter opens, closes, and which size was chosen.
 */
public interface OnSizeSelectedListener {

    void onShow();

    void onHide();

    void onSizeSelected(BeanIdTitle size);
}
