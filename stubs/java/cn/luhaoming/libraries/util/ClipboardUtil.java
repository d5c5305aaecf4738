// Stand-in for the maker's helper library (not served): clipboard text, a confirm dialog and a message.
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

    /**
     * A toast of the title, with the detail (may be null) on the next line.
     */
    public static void showMessage(Activity activity, String title, String detail) {
        ToastUtil.show(activity, detail == null ? title : title + "\n" + detail);
    }
}
