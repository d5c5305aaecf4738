package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * Tab bar whose checked button grows a little. The scaling wraps whatever checked listener is set,
 * so the screen keeps its own listener.
 */
public class ScaleAnimRadioGroup extends RadioGroup {

    public ScaleAnimRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener(null);
    }

    @Override
    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    float scale = child.getId() == checkedId ? 1.1f : 1f;
                    child.animate().scaleX(scale).scaleY(scale).setDuration(150);
                }
                if (listener != null) {
                    listener.onCheckedChanged(group, checkedId);
                }
            }
        });
    }
}
