/*
 * Rebuilds a vertical price table each time init is called: a bold left-aligned title, a header
 * row, then one two-cell row per price. addRow and addCell share one cell style, and addCell picks
 * full-width or half-width layout params by checking whether the parent is this layout itself.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

import cn.luhaoming.libraries.util.DensityUtil;

/**
 * Table of VIP levels and the top-up each needs, under a title. GONE without prices.
 */
public class VipPriceLayout extends LinearLayout {

    public VipPriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void init(List<BeanGame.BeanVipPrice> prices) {
        // Clearing first means repeated init calls replace the table instead of stacking; three
        // prices give five children: title, header and three rows.
        removeAllViews();
        if (prices == null || prices.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Added straight to this layout, so it takes the full-width params; its centred gravity
        // from addCell is then overridden to start.
        TextView title = addCell(this, "VIP价格表");
        title.getPaint().setFakeBoldText(true);
        title.setGravity(Gravity.START);
        addRow("VIP等级", "累计充值");
        for (BeanGame.BeanVipPrice price : prices) {
            addRow(price.getLevel(), price.getPrice());
        }
    }

    /**
     * Each row is a horizontal LinearLayout by default, so the two weighted cells sit side by
     * side.
     */
    private void addRow(String level, String price) {
        LinearLayout row = new LinearLayout(getContext());
        addCell(row, level);
        addCell(row, price);
        addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private TextView addCell(LinearLayout parent, String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(13);
        tv.setTextColor(getResources().getColor(R.color.gray50));
        tv.setGravity(Gravity.CENTER);
        // 6 dp top and bottom, 12 dp left and right.
        int p = DensityUtil.dp2px(6f);
        tv.setPadding(p * 2, p, p * 2, p);
        // Title cells span the table; row cells split their row in two.
        parent.addView(tv, parent == this ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }
}
