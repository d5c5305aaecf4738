package com.a3733.gamebox.manager;

import android.graphics.Color;

import java.util.List;

/**
 * The main screen's theme from the index config. Only the top background is read back (status-bar icons).
 */
public class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();

    private boolean darkTopBg;

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    /**
     * topBg is a colour such as "#1A1A1A"; anything else (an image address, null) counts as light.
     */
    public void setTheme(String topBg, String centerTab, List<String> tabIcons, String tabTextColor) {
        try {
            int c = Color.parseColor(topBg);
            darkTopBg = Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114 < 128000;
        } catch (Exception e) {
            darkTopBg = false;
        }
    }

    public boolean isDarkTopBg() {
        return darkTopBg;
    }

}
