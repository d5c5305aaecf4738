/*
 * Wraps one SharedPreferences file named app_settings behind typed getters and setters. init must
 * run before any other call, since every accessor goes through sp and getAndroidId also uses
 * context. Each getter supplies its own default, so a key that was never written reads as that
 * default. Other managers in the package read and write sp directly.
 */
package com.a3733.gamebox.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * App-wide settings kept in SharedPreferences; StartupManager.init gives it the context first.
 */
public class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    /**
     * Package-visible so the other managers share the same preferences file; null until init.
     */
    Context context;
    SharedPreferences sp;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * Each put commits its own edit with apply, so settings changed together are saved as separate
     * edits.
     */
    private void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getRsaPublicKey() {
        return sp.getString("rsa_public_key", null);
    }

    public void setRsaPublicKey(String rsaPublicKey) {
        put("rsa_public_key", rsaPublicKey);
    }

    public String getUuid() {
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            // The first call creates a random UUID and stores it, so later calls and later app
            // starts return the same id until the app's data is cleared.
            uuid = UUID.randomUUID().toString();
            put("uuid", uuid);
        }
        return uuid;
    }

    // Android no longer gives apps the MAC address or the IMEI, so both are sent empty.
    public String getMacAddress() {
        return "";
    }

    public String getImei() {
        return "";
    }

    public String getAndroidId() {
        // Reads ANDROID_ID from system settings on each call, using the context given to init.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public int getFlavor() {
        // Returns 0 until setFlavor stores a value taken from the config.
        return sp.getInt("flavor", 0);
    }

    public void setFlavor(int flavor) {
        sp.edit().putInt("flavor", flavor).apply();
    }

    public void setPtbChargeUrl(String url) {
        put("ptb_charge_url", url);
    }

    public void setSvipUrl(String url) {
        put("svip_url", url);
    }

    public void setSvipRenewUrl(String url) {
        put("svip_renew_url", url);
    }

    public void setInviteMaxPrize(String prize) {
        put("invite_max_prize", prize);
    }

    public void setCenterTab(String centerTab) {
        put("center_tab", centerTab);
    }

    public void setPtbUrl(String url) {
        put("ptb_url", url);
    }

    public void setGoldUrl(String url) {
        put("gold_url", url);
    }

    public boolean isOnlyWifiDownload() {
        // WiFi-only downloads, auto-install and the game update check default to on; video
        // autoplay, APK deletion, keep-screen-on and do-not-disturb default to off.
        return sp.getBoolean("only_wifi_download", true);
    }

    public void setOnlyWifiDownload(boolean enable) {
        put("only_wifi_download", enable);
    }

    public boolean isAutoInstall() {
        return sp.getBoolean("auto_install", true);
    }

    public void setAutoInstall(boolean enable) {
        put("auto_install", enable);
    }

    public boolean isAutoPlayVideo() {
        return sp.getBoolean("auto_play_video", false);
    }

    public void setAutoPlayVideo(boolean enable) {
        put("auto_play_video", enable);
    }

    public boolean isAutoDelApk() {
        return sp.getBoolean("auto_del_apk", false);
    }

    public void setAutoDelApk(boolean enable) {
        put("auto_del_apk", enable);
    }

    public boolean isH5KeepScreenOn() {
        return sp.getBoolean("h5_keep_screen_on", false);
    }

    public void setH5KeepScreenOn(boolean enable) {
        put("h5_keep_screen_on", enable);
    }

    public boolean isCheckGameUpdate() {
        return sp.getBoolean("check_game_update", true);
    }

    public void setCheckGameUpdate(boolean enable) {
        put("check_game_update", enable);
    }

    public boolean isNotificationDndEnable() {
        return sp.getBoolean("notification_dnd", false);
    }

    public void setNotificationDndEnable(boolean enable) {
        put("notification_dnd", enable);
    }

    public String getNotificationDndStart() {
        // The do-not-disturb window is stored as "HH:mm" text and defaults to 22:00 through 08:00,
        // which crosses midnight.
        return sp.getString("notification_dnd_start", "22:00");
    }

    public String getNotificationDndEnd() {
        return sp.getString("notification_dnd_end", "08:00");
    }

}
