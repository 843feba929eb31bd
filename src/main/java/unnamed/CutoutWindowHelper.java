/*
 * Lets a window's content extend into the display cutout on its short edges by setting the cutout
 * mode on the window's layout attributes.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public abstract class CutoutWindowHelper extends WindowHelperBase {

    public void enableCutout(Window window) {
        int cutoutMode;

            cutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.layoutInDisplayCutoutMode = cutoutMode;
    }
}
