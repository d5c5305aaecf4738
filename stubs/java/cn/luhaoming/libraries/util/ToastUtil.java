// Stand-in for the maker's helper library (not served): one short Toast at a time.
package cn.luhaoming.libraries.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static Toast toast;

    /**
     * A null context uses the application of an earlier call, or shows nothing.
     */
    public static void show(Context context, CharSequence text) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        if (appContext == null) {
            return;
        }
        cancel();
        toast = Toast.makeText(appContext, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
