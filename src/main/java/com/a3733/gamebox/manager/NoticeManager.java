/*
 * Shows a server notice as a dialog on an Activity. It remembers, per place, the id last shown, in
 * AppSettings' preferences. The singleton keeps no state of its own.
 */
package com.a3733.gamebox.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.luhaoming.libraries.util.ActivityUtil;

import com.a3733.gamebox.bean.BeanNotice;

/**
 * Shows a server notice at a place of the app, once per notice id; the ids shown are kept.
 */
public class NoticeManager {

    private static final NoticeManager INSTANCE = new NoticeManager();

    private NoticeManager() {
    }

    public static NoticeManager getInstance() {
        return INSTANCE;
    }

    public void showNotice(final Context context, String place, final BeanNotice notice) {
        // A dialog needs a live Activity window, so any other context, or one
        // ActivityUtil.isInvalid rejects, shows nothing.
        if (notice == null || !(context instanceof Activity) || ActivityUtil.isInvalid((Activity) context)) return;
        SharedPreferences sp = AppSettings.getInstance().sp;
        String key = "notice_" + place;
        // Only the last id per place is kept: showing A, then B, then A at one place shows A
        // again. A null id never matches.
        if (notice.getId() != null && notice.getId().equals(sp.getString(key, null))) return;
        // The id is stored before the dialog is built, so the notice counts as seen even if it is
        // never read.
        sp.edit().putString(key, notice.getId()).apply();

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(notice.getTitle())
                .setMessage(notice.getContent())
                .setNegativeButton("关闭", null);
        if (!TextUtils.isEmpty(notice.getUrl())) {
            builder.setPositiveButton("查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityUtil.openBrowser(context, notice.getUrl());
                }
            });
        }
        builder.show();
    }

}
