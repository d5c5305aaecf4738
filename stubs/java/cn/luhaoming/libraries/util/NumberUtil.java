// Stand-in for the maker's helper library (not served): shortens large counts ("12.3万").
package cn.luhaoming.libraries.util;

import java.util.Locale;

public class NumberUtil {

    public static String formatCount(int count) {
        return count < 10000 ? String.valueOf(count) : String.format(Locale.US, "%.1f万", count / 10000f);
    }

    /**
     * Text that is not a whole number comes back unchanged.
     */
    public static String formatCountString(String count) {
        try {
            return formatCount(Integer.parseInt(count.trim()));
        } catch (NumberFormatException e) {
            return count;
        }
    }
}
