// Stand-in for the maker's helper library (not served): formats Unix-second times.
package cn.luhaoming.libraries.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_NEWS_TIME = "yyyy-MM-dd";
    public static final String FORMAT_START_TIME = "MM-dd";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * seconds since 1970, in the default time zone; letters outside a-z/A-Z are kept as they are.
     */
    public static String formatTime(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }
}
