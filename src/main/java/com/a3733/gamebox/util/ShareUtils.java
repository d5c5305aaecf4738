/*
 * Builds one plain-text share intent from a ShareInfo and shows the system chooser; a null info
 * does nothing.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.ShareInfo;

/**
 * Shares through the system share sheet: the title as subject, and text and link as the body.
 */
public class ShareUtils {

    public static void share(Context context, ShareInfo info) {
        if (info == null) {
            return;
        }
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{info.getTitle(), info.getText(), info.getUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                // Empty parts are skipped and the rest joined by line breaks: title A, no text and
                // link u give A, a line break, then u.
                body.append(body.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, info.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(intent, "分享到");
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
