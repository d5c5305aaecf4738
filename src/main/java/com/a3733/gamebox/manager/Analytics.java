package com.a3733.gamebox.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records events on the device only: a count per event id in SharedPreferences "analytics".
 */
public class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void onEvent(Context context, String eventId) {
        SharedPreferences sp = context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
        sp.edit().putInt(eventId, sp.getInt(eventId, 0) + 1).apply();
    }

    public void onResume(Context context) {
        onEvent(context, "resume_" + context.getClass().getSimpleName());
    }

}
