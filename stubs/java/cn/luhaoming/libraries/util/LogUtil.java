// Stand-in for the maker's helper library (not served): debug log.
package cn.luhaoming.libraries.util;

import android.util.Log;

public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
