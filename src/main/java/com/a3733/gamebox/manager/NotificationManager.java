/*
 * Reads and writes the push switch under "notification_enable" in AppSettings' preferences. An
 * unset key reads as true, so it stays on until setEnable(false).
 */
package com.a3733.gamebox.manager;

/**
 * The persisted push-notification switch (on until the user turns it off).
 */
public class NotificationManager {

    private static final NotificationManager INSTANCE = new NotificationManager();

    private NotificationManager() {
    }

    public static NotificationManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnable() {
        return AppSettings.getInstance().sp.getBoolean("notification_enable", true);
    }

    public void setEnable(boolean enable) {
        AppSettings.getInstance().sp.edit().putBoolean("notification_enable", enable).apply();
    }

}
