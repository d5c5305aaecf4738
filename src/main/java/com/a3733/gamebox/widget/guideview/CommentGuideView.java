package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.luhaoming.libraries.util.DensityUtil;

/**
 * One-time dimmed overlay that points at the comment button at the bottom of the game detail.
 * A tap (or performClick) takes it away.
 */
public class CommentGuideView extends FrameLayout implements View.OnClickListener {

    public CommentGuideView(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        TextView tip = new TextView(context);
        tip.setText("点这里写评论，说说你的游戏体验吧 ↓");
        tip.setTextColor(0xFFFFFFFF);
        tip.setTextSize(15);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = DensityUtil.dp2px(70f);
        addView(tip, lp);
        setOnClickListener(this);
    }

    /**
     * Shows the guide over the screen the first time only. The view is returned either way (not
     * shown after the first time), so callers can always dismiss it with performClick.
     */
    public static CommentGuideView showGuide(Activity activity) {
        CommentGuideView view = new CommentGuideView(activity);
        SharedPreferences prefs = activity.getSharedPreferences("guide", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("comment", false)) {
            prefs.edit().putBoolean("comment", true).apply();
            activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
