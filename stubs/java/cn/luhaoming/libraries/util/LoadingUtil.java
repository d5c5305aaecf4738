// Stand-in for the maker's helper library (not served): one modal loading dialog.
package cn.luhaoming.libraries.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class LoadingUtil {

    private static ProgressDialog dialog;

    public static void show(Context context) {
        dismiss();
        if (context instanceof Activity && ActivityUtil.isInvalid((Activity) context)) {
            return;
        }
        dialog = ProgressDialog.show(context, null, "加载中...", true, false);
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
