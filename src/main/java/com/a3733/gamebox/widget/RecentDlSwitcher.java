/*
 * Fills a ViewFlipper with one 40 dp text row per game and flips them every 3000 ms, sliding in
 * from the top and fading out. init rebuilds the rows from the list. setGoldMode must come before
 * init, because the colour and reward text are read only while rows are built.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import java.util.List;

import cn.luhaoming.libraries.util.DensityUtil;

/**
 * One line per recently downloaded game, turning every 3 s. In gold mode each line also shows the
 * game's gold reward. A tap opens the game shown.
 */
public class RecentDlSwitcher extends ViewFlipper {

    private boolean goldMode;

    public RecentDlSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, R.anim.translate_from_top);
        setOutAnimation(context, R.anim.alpha_hide_1_0);
    }

    public void setGoldMode(boolean goldMode) {
        this.goldMode = goldMode;
    }

    public void init(final Activity activity, List<BeanGame> games) {
        // Stopped and cleared first, so a second init replaces the rows; a null list leaves the
        // view empty and still.
        stopFlipping();
        removeAllViews();
        if (games == null) {
            return;
        }
        for (final BeanGame game : games) {
            TextView tv = new TextView(activity);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding(DensityUtil.dp2px(10f), 0, DensityUtil.dp2px(10f), 0);
            tv.setSingleLine();
            tv.setTextColor(getResources().getColor(goldMode ? R.color.colorPrimary : R.color.gray50));
            tv.setText("最近下载：" + game.getTitle() + (goldMode ? "  +" + game.getAddGold() + "金币" : ""));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameDetailActivity.start(activity, game);
                }
            });
            addView(tv, LayoutParams.MATCH_PARENT, DensityUtil.dp2px(40f));
        }
        // A single row has nothing to switch to, so flipping starts only with two or more; an
        // empty list adds no rows.
        if (games.size() > 1) {
            startFlipping();
        }
    }
}
