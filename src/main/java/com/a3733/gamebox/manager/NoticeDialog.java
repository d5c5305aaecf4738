package com.a3733.gamebox.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import cn.luhaoming.libraries.util.ActivityUtil;
import cn.luhaoming.libraries.util.AppUtil;
import cn.luhaoming.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiManager;
import com.a3733.gamebox.api.ResultCallback;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

/**
 * Asks the server for a newer version of the app and offers it in a dialog (the download opens in
 * the browser). "以后再说" remembers the version, which the start-up check then skips.
 */
public class NoticeDialog extends ResultCallback<NoticeDialog.JBeanUpdate> {

    private final Activity activity;
    private boolean tellLatest;
    private boolean skipDismissed;

    public NoticeDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * tellLatest: toast when there is no newer version; skipDismissed: stay quiet about a version
     * the user put off. Start-up: (false, true); the user's own check: (true, false).
     */
    public void show(boolean tellLatest, boolean skipDismissed) {
        this.tellLatest = tellLatest;
        this.skipDismissed = skipDismissed;
        ApiManager.getInstance().checkUpdate(activity, this);
    }

    @Override
    public void onSuccess(JBeanUpdate result) {
        final JBeanUpdate.Data data = result.data;
        final SharedPreferences sp = AppSettings.getInstance().sp;
        if (data == null || data.versionCode <= AppUtil.getVersionCode(activity)) {
            if (tellLatest) ToastUtil.show(activity, "已是最新版本");
            return;
        }
        if (skipDismissed && data.versionCode == sp.getInt("dismissed_update", 0) || ActivityUtil.isInvalid(activity)) return;
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + data.versionName)
                .setMessage(data.content)
                .setPositiveButton("立即更新", (dialog, which) -> ActivityUtil.openBrowser(activity, data.url))
                .setNegativeButton("以后再说", (dialog, which) -> sp.edit().putInt("dismissed_update", data.versionCode).apply())
                .show();
    }

    @Override
    public void onError(int errCode, String errMsg) {
    }

    /**
     * Answer of ApiManager.checkUpdate: {code:1, data:{version_code, version_name, content, url}}.
     */
    public static class JBeanUpdate extends JBeanBase {
        @SerializedName("data")
        private Data data;

        static class Data {
            @SerializedName("version_code")
            private int versionCode;
            @SerializedName("version_name")
            private String versionName;
            @SerializedName("content")
            private String content;
            @SerializedName("url")
            private String url;
        }
    }

}
