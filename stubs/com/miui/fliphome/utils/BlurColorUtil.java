// Stand-in for the flip home's BlurColorUtil (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

public class BlurColorUtil {
    public static boolean isColorDark(int color) {
        return Color.luminance(color) < 0.5F;
    }

    public static boolean isSupportBlur(Context context) {
        return context.getSystemService(WindowManager.class).isCrossWindowBlurEnabled();
    }

    /**
     * On MIUI this sets the view's MIUI blur mode (View.setMiViewBlurMode), which android-all's View
     * does not have, so nothing is set here.
     */
    public static void setViewBlurMode(View view, int mode) {
    }
}
