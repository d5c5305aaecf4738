/*
 * Builds a settings row entirely in code: a horizontal layout holding a label, a small grey text
 * and a SwitchCompat, then reads the settingText and settingSwitch XML attributes to decide which
 * of the two right-hand views is visible. Callers reach the right-hand views through the getters,
 * to set the grey text or listen to the switch, and change the label with setMiddleText.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.azyxh.R;

import cn.luhaoming.libraries.util.DensityUtil;

/**
 * Settings row: a label, then either a switch or a grey text on the right (XML attributes
 * settingText and settingSwitch).
 */
public class SettingItem extends LinearLayout {

    private TextView tvMiddle;
    private TextView tvRight;
    private SwitchCompat switchRight;

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only a minimum height and horizontal padding are set; vertical centring comes from the
        // gravity above, so taller content still grows the row.
        setMinimumHeight(DensityUtil.dp2px(50f));
        int p = DensityUtil.dp2px(15f);
        setPadding(p, 0, p, 0);
        setBackgroundResource(R.drawable.selector_normal_click);

        tvMiddle = new TextView(context);
        tvMiddle.setTextSize(15);
        tvMiddle.setTextColor(getResources().getColor(R.color.gray50));
        // Width 0 with weight 1 gives the label all space the right-hand views leave, which pushes
        // them to the row's end.
        addView(tvMiddle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvRight = new TextView(context);
        tvRight.setTextSize(13);
        tvRight.setTextColor(getResources().getColor(R.color.gray140));
        addView(tvRight);
        switchRight = new SwitchCompat(context);
        addView(switchRight);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        tvMiddle.setText(a.getString(R.styleable.SettingItem_settingText));
        boolean isSwitch = a.getBoolean(R.styleable.SettingItem_settingSwitch, false);
        // The attribute array must be recycled after reading; a missing settingSwitch reads as
        // false, giving a text row.
        a.recycle();
        // Both right-hand views are always added and only their visibility differs, so either
        // getter returns a live view on any row.
        tvRight.setVisibility(isSwitch ? GONE : VISIBLE);
        switchRight.setVisibility(isSwitch ? VISIBLE : GONE);
    }

    /**
     * Typed as CompoundButton, which carries the checked state and change listener callers need.
     */
    public CompoundButton getSwitchRight() {
        return switchRight;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setMiddleText(String text) {
        tvMiddle.setText(text);
    }
}
