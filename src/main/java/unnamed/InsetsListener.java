package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps the app search overlay clear of the system bars, the display cutout and the keyboard: the
 * overlay's base padding (16 dp sides, 12 dp top and bottom) plus those insets.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public AppSearchOverlay overlay;

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        AppSearchOverlay overlay = this.overlay;
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout()
                | WindowInsets.Type.ime());
        overlay.setPadding(overlay.dpToPx(16) + bars.left, overlay.dpToPx(12) + bars.top,
                overlay.dpToPx(16) + bars.right, overlay.dpToPx(12) + bars.bottom);
        return WindowInsets.CONSUMED;
    }
}
