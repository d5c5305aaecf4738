package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.TimeUtil;

import java.util.List;

/**
 * Tag chips of a game, server-list preparation and the target of a push ad.
 */
public class AppTagViewFactory {

    /**
     * Returns null for a tag without a name, so the caller can skip it.
     */
    public static View createTagView(Activity activity, BeanGame.AppTagBean tag) {
        return tag == null || TextUtils.isEmpty(tag.getName()) ? null : createTagView(activity, tag, 12);
    }

    /**
     * A text chip in the tag's colour (colorPrimary when the colour is missing or bad) with a thin
     * frame of the same colour.
     */
    public static View createTagView(Activity activity, BeanGame.AppTagBean tag, int textSizeSp) {
        int color;
        try {
            color = Color.parseColor(tag.getColor());
        } catch (Exception e) {
            color = activity.getResources().getColor(R.color.colorPrimary);
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(DensityUtil.dp2px(2));
        bg.setStroke(DensityUtil.dp2px(0.5f), color);

        TextView tv = new TextView(activity);
        tv.setText(tag.getName());
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine();
        tv.setBackground(bg);
        tv.setPadding(DensityUtil.dp2px(4), DensityUtil.dp2px(1), DensityUtil.dp2px(4), DensityUtil.dp2px(1));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = DensityUtil.dp2px(4);
        tv.setLayoutParams(params);
        return tv;
    }

    /**
     * Marks the servers that open today (newstime in Unix seconds).
     */
    public static void prepare(List<BeanServer> list) {
        if (list == null) {
            return;
        }
        String today = TimeUtil.formatTime(System.currentTimeMillis() / 1000, "yyyyMMdd");
        for (BeanServer server : list) {
            server.setToday(today.equals(TimeUtil.formatTime(server.getNewstime(), "yyyyMMdd")));
        }
    }

    /**
     * A push ad names a game (opens its detail) or else a web address (opens the browser).
     */
    public static void openPushAd(Context context, BeanPushAd ad) {
        if (!TextUtils.isEmpty(ad.getGameId())) {
            GameDetailActivity.start(context, ad.getGameId());
        } else if (!TextUtils.isEmpty(ad.getUrl())) {
            ActivityUtil.openBrowser(context, ad.getUrl());
        }
    }
}
