// Stand-in for the maker's helper library (not served): clipboard text and simple dialogs.
package cn.luhaoming.libraries.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

public class ClipboardUtil {

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Cancel and OK; OK runs onOk.
     */
    public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", onOk)
                .show();
    }

    public static void showMessage(Activity activity, String title, String detail) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(detail)
                .setPositiveButton("确定", null)
                .show();
    }
}
