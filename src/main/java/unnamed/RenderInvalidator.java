package unnamed;

import android.view.View;

/** Static helpers the shortened build merged under this name. */
public final class RenderInvalidator {
    private RenderInvalidator() {
    }

    /**
     * The module's cover test for a view: its display is the cover screen, switched on, in a
     * rotation the settings allow (TextViewTracker.isCoverScreen). A detached view has no display
     * and fails.
     */
    public static boolean isOnCover(View view) {
        return view != null && TextViewTracker.isCoverScreen(view.getDisplay());
    }

    /** The notification header's big time is adjusted only on the cover screen. */
    public static boolean shouldAdjust(View view) {
        return isOnCover(view);
    }

    /** A QS or volume detail root is fitted to the cover only while it is on the cover screen. */
    public static boolean isEligible(View view) {
        return isOnCover(view);
    }

    /** A slider detail container gets the cover long press only on the cover screen. */
    public static boolean isLongPressTarget(View view) {
        return isOnCover(view);
    }

    /** A notification view counts for the cover only while it is on the cover screen. */
    public static boolean isActive(View view) {
        return isOnCover(view);
    }

    /** A notification view is laid out full width only on the cover screen. */
    public static boolean isFullWidth(View view) {
        return isOnCover(view);
    }

    public static int getAction(android.view.KeyEvent event) {
        // Compose's KeyEvent.type for a native key event: KeyDown (2) for ACTION_DOWN, KeyUp (1)
        // for ACTION_UP, Unknown (0) for anything else.
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
