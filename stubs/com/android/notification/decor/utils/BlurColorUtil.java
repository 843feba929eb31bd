// Stand-in for SystemUI's BlurColorUtil (host program; not rebuilt): only the members the module touches.
package com.android.notification.decor.utils;

import android.view.View;

import java.util.ArrayList;

public class BlurColorUtil {
    /**
     * On MIUI this hands the colours to the view's MIUI blur (View.setMiBackgroundBlendColors),
     * which android-all's View does not have, so nothing is blended here.
     */
    public static void setMiBackgroundBlendColors(View view, ArrayList<Integer> colors) {
    }
}
