package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.a3733.azyxh.R;
import com.a3733.gamebox.adapter.RemindMeClickListener;
import com.a3733.gamebox.bean.BeanServer;

/**
 * Reminder switch of one server: "提醒我" or "已提醒" (kept on the device per server), and
 * "已开服" once the server's time has passed.
 */
public class RemindMeButton extends AppCompatTextView {

    private SharedPreferences prefs;
    private BeanServer server;

    public RemindMeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void init(Activity activity, BeanServer server, RemindMeClickListener listener) {
        this.server = server;
        prefs = activity.getSharedPreferences("server_remind", Context.MODE_PRIVATE);
        setOnClickListener(listener);
        refresh();
    }

    private boolean isReminded() {
        return prefs.getBoolean(key(), false);
    }

    /**
     * Sets the reminder when it is off and clears it when it is on; returns the new state.
     */
    public boolean toggle() {
        boolean reminded = !isReminded();
        prefs.edit().putBoolean(key(), reminded).apply();
        refresh();
        return reminded;
    }

    private String key() {
        return server.getId() + "_" + server.getNewstime();
    }

    private void refresh() {
        boolean opened = server.getNewstime() * 1000 < System.currentTimeMillis();
        setEnabled(!opened);
        setText(opened ? "已开服" : isReminded() ? "已提醒" : "提醒我");
        setTextColor(getResources().getColor(opened || isReminded() ? R.color.gray140 : R.color.colorPrimary));
    }
}
