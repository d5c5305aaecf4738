// Stand-in for the maker's helper library (not served): library-wide settings.
package cn.luhaoming.libraries;

public class LibConfig {

    /**
     * True: no Explode transitions, plain background.
     */
    public static boolean simpleMode;
}
