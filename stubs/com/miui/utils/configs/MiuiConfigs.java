// Stand-in for SystemUI's MiuiConfigs (host program; not rebuilt): only the members the module touches.
package com.miui.utils.configs;

import android.content.Context;
import android.content.res.Configuration;

/**
 * SystemUI's device configuration questions. Guess: a tiny screen is one whose smallest width is under 500dp (the
 * cover screen's is about 440dp); setTinyScreen gives a fixed answer instead (null: the configuration's again).
 */
public class MiuiConfigs {
    private static Boolean sTinyScreen;

    public static void setTinyScreen(Boolean tinyScreen) {
        sTinyScreen = tinyScreen;
    }

    public static boolean isTinyScreen(Context context) {
        return sTinyScreen != null ? sTinyScreen
                : context.getResources().getConfiguration().smallestScreenWidthDp < 500;
    }

    public static boolean isTinyScreenLandscape(Context context) {
        return isTinyScreen(context)
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
