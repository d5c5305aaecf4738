/*
 * Picks the distribution channel: a value saved by setChannel wins, else the CHANNEL meta-data in
 * the package's manifest, else an empty string, so getChannel never returns null.
 */
package com.a3733.gamebox.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The distribution channel: the one the server's config names (persisted), else the built-in one.
 */
public class ChannelManager {

    private static final ChannelManager INSTANCE = new ChannelManager();

    private ChannelManager() {
    }

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        AppSettings as = AppSettings.getInstance();
        // Reads AppSettings' preferences and context directly, so AppSettings.init must have run
        // first.
        String channel = as.sp.getString("channel", null);
        if (channel == null) {
            channel = getRawChannel(as.context);
        }
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        // Null or empty values are ignored, so a config without a channel keeps the saved one.
        if (!TextUtils.isEmpty(channel)) {
            AppSettings.getInstance().sp.edit().putString("channel", channel).apply();
        }
    }

    /**
     * The channel built into the package: the manifest's meta-data "CHANNEL", or null.
     */
    public String getRawChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

}
