package unnamed;

import android.view.View;

/** Static helpers the shortened build merged under this name. */
public final class ScaleFormatter {
    private ScaleFormatter() {
    }

    /** A view counts as rendered for the cover when its display is the cover screen. */
    public static boolean isRenderable(View view) {
        return RenderInvalidator.isOnCover(view);
    }

    /** Shown (it and every ancestor visible, attached) and on the cover screen. */
    public static boolean isShownOnScreen(View view) {
        return view.isShown() && RenderInvalidator.isOnCover(view);
    }
}
