/*
 * Shows a section header and a ViewPager of game cards for one BeanCommon item. The constructor
 * attaches a PagerCardAdapter to the pager and sizes the pager from itemsPerPage. Each bind sets
 * the header text and colour, hands the item's games to the adapter and returns to the first page.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.util.DensityUtil;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.widget.IndexTagView;

public class PagerCardHolder extends CommonBaseHolder {

    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Games per page; PagerCardAdapter reads it to split the list, and the pager height scales
     * with it.
     */
    int itemsPerPage = 2;

    private PagerCardAdapter pagerAdapter = new PagerCardAdapter(this);

    public PagerCardHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(activity, adapter, LayoutInflater.from(activity).inflate(R.layout.holder_pager_card, parent, false));

        pager.setAdapter(pagerAdapter);
        pager.setOffscreenPageLimit(5);
        // The height is itemsPerPage rows of 90 dp each, converted with dp2px, so two games per
        // page gives 180 dp.
        pager.getLayoutParams().height = itemsPerPage * DensityUtil.dp2px(90f);

        tvHeaderTag.setPadding(tvHeaderTag.getPaddingLeft(), tvHeaderTag.getPaddingTop(),
                tvHeaderTag.getPaddingRight(), 0);
    }

    @Override
    protected void onBind(int position) {
        BeanCommon item = adapter.getItem(position);

        tvHeaderTag.setText(item.getHeaderTitle());
        String color = item.getHeaderColor();
        // With no header colour the tag falls back to black text in its normal style; otherwise
        // Color.parseColor is used, which throws IllegalArgumentException for a string it cannot
        // parse.
        if (TextUtils.isEmpty(color)) {
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();
        } else {
            tvHeaderTag.setColor(Color.parseColor(color));
        }

        pagerAdapter.setGames(item.getGameList());
        // Resets to the first page so a recycled holder does not stay on a page from its previous
        // item.
        pager.setCurrentItem(0);
    }
}
