/*
 * Shows each item as one padded, selectable TextView. The caller gives a Text function that turns
 * an item into its text, and every bind calls that function.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import cn.luhaoming.libraries.util.DensityUtil;

/**
 * One line of selectable text per item (recycled gift codes, trades), made by the given function.
 */
public class TextAdapter<T> extends HMBaseAdapter<T> {

    /**
     * Maps one item to the text shown for it. It runs on each bind, including rebinds of recycled
     * rows.
     */
    public interface Text<T> {
        CharSequence of(T item);
    }

    private final Text<T> text;

    public TextAdapter(Activity activity, Text<T> text) {
        super(activity);
        this.text = text;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        // 15dp is converted to pixels for the screen density and used on all four sides.
        int pad = DensityUtil.dp2px(15);
        tv.setPadding(pad, pad, pad, pad);
        // Selectable text lets the user long-press and copy it.
        tv.setTextIsSelectable(true);
        return new HMBaseViewHolder(tv) {
            @Override
            protected void onBind(int position) {
                // The item is looked up by position at bind time, so the text follows the
                // adapter's current data.
                tv.setText(text.of(getItem(position)));
            }
        };
    }
}
