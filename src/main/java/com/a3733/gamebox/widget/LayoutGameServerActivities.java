/*
 * Lays out a bold label, a one-line server text that takes the spare width, and a "全部开服 >" hint.
 * init writes the server text and makes the whole row open GameDetailServerActivity for the given
 * game.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.azyxh.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.ui.game.GameDetailServerActivity;

import cn.luhaoming.libraries.util.DensityUtil;
import cn.luhaoming.libraries.util.TimeUtil;

/**
 * The detail page's server row: the next server's time and name (or that the game opens servers
 * as it goes), and a tap that lists all the game's servers.
 */
public class LayoutGameServerActivities extends LinearLayout {

    private TextView tvServer;

    public LayoutGameServerActivities(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int p = DensityUtil.dp2px(10f);
        setPadding(p, p, p, p);
        setBackgroundResource(R.drawable.selector_normal_click);

        TextView label = new TextView(context);
        label.setText("开服");
        label.setTextSize(15);
        label.setTextColor(getResources().getColor(R.color.gray50));
        label.getPaint().setFakeBoldText(true);
        addView(label);
        tvServer = new TextView(context);
        tvServer.setTextSize(13);
        tvServer.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvServer.setSingleLine();
        tvServer.setPadding(p, 0, p, 0);
        // Weight 1 with width 0 gives the server text the room between the label and the hint;
        // setSingleLine keeps a long name on one line.
        addView(tvServer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView more = new TextView(context);
        more.setText("全部开服 >");
        more.setTextSize(12);
        more.setTextColor(getResources().getColor(R.color.gray140));
        addView(more);
    }

    public void init(final Activity activity, final BeanGame detail, BeanServer server) {
        // With no server the text reads "动态开服".
        if (server == null) {
            tvServer.setText("动态开服");
        } else {
            // newstime is in Unix seconds, as in AppTagViewFactory.prepare. A server marked today
            // reads "今日 HH:mm" and any other reads "MM-dd HH:mm", each followed by two spaces and
            // the server's state.
            tvServer.setText(TimeUtil.formatTime(server.getNewstime(), server.isToday() ? "今日 HH:mm" : "MM-dd HH:mm")
                    + "  " + server.getState());
        }
        // Set on each init, so a later call replaces the listener and the game it opens.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailServerActivity.start(activity, detail);
            }
        });
    }
}
