// Stand-in for SystemUI's MiuiConfigs (host program; not rebuilt): only the members the module touches.
package com.miui.utils.configs;

import android.content.Context;
import android.content.res.Configuration;

/** MIUI's device configuration: whether SystemUI runs on the tiny (cover) screen, set by setTinyScreen. */
public class MiuiConfigs {
    private static boolean sTinyScreen;

    public static void setTinyScreen(boolean tinyScreen) {
        sTinyScreen = tinyScreen;
    }

    public static boolean isTinyScreen(Context context) {
        return sTinyScreen;
    }

    /** The tiny screen in a landscape configuration. */
    public static boolean isTinyScreenLandscape(Context context) {
        return sTinyScreen && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
