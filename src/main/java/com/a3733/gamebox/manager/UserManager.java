/*
 * Holds the signed-in user and token in memory. init, called from StartupManager, loads them from
 * AppSettings' preferences, and saveUser and logout write them back. isLogin checks only that a
 * user object is present; the token is tracked separately.
 */
package com.a3733.gamebox.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.util.GsonUtil;

import com.a3733.gamebox.bean.BeanUser;

/**
 * The signed-in user and token; the saved user and token are kept in AppSettings' preferences.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private BeanUser user;
    /**
     * An empty string, not null, means no token; both init and logout restore that.
     */
    private String token = "";

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    void init() {
        // With no saved "user" string the JSON read yields null, so isLogin stays false until
        // setUser.
        user = GsonUtil.getGson().fromJson(AppSettings.getInstance().sp.getString("user", null), BeanUser.class);
        token = AppSettings.getInstance().sp.getString("token", "");
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        // Returns "" when there is no user or no id, so callers need no null check.
        return user == null || user.getUserId() == null ? "" : user.getUserId();
    }

    public BeanUser getUser() {
        return user;
    }

    public void setUser(BeanUser user) {
        this.user = user;
    }

    public boolean isLogin() {
        return user != null;
    }

    /**
     * Saves the user, and its token when it carries one.
     */
    public void saveUser(Context context, BeanUser user) {
        if (user == null) return;
        // A user without a token keeps the current token, so the stored "token" and this field
        // stay the same.
        if (!TextUtils.isEmpty(user.getToken())) {
            token = user.getToken();
        }
        // Only preferences are written here. The in-memory user changes only through setUser,
        // which LoginActivity calls right after.
        AppSettings.getInstance().sp.edit().putString("user", GsonUtil.getGson().toJson(user)).putString("token", token).apply();
    }

    /**
     * Clears the user and the token, then calls the listener (may be null).
     */
    public void logout(Activity activity, OnLoginSuccessListener listener) {
        user = null;
        token = "";
        AppSettings.getInstance().sp.edit().remove("user").remove("token").apply();
        if (listener != null) {
            listener.onLoginSuccess();
        }
    }

    public static void showAccountNotice(Activity activity) {
        if (ActivityUtil.isInvalid(activity)) return;
        new AlertDialog.Builder(activity)
                .setTitle("账号提示")
                .setMessage("您的账号存在异常，如有疑问请联系客服。")
                .setPositiveButton("知道了", null)
                .show();
    }

}
