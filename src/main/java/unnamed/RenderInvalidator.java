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

    /** Compose colorspace mul3x3: lhs x rhs (3x3, column-major). */
    public static float[] K(float[] lhs, float[] rhs) {
        return ColorTransform.mul3x3(lhs, rhs);
    }

    /** Compose colorspace chromaticAdaptation(adaptation matrix, source white, destination white). */
    public static float[] m(float[] matrix, float[] srcWhite, float[] dstWhite) {
        return ColorTransform.chromaticAdaptation(matrix, srcWhite, dstWhite);
    }

    /** Compose colorspace inverse3x3. */
    public static float[] G(float[] m) {
        return ColorTransform.inverse3x3(m);
    }

    public static void invalidate(DropdownEntry model, String label, f61 modifier, ColorSet titleColors,
            ColorSet summaryColors, DropdownColors colors, Extent insets, ShapeSpec shape, boolean enabled,
            boolean visible, boolean interactive, Composer composer, int changed, int changed1) {
        // Stand-in for miuix's dropdown preference row (the entry, its title, modifier, colours, shape and
        // flags), which DeferredInvoker replays on recomposition. The composition stand-in draws nothing, so
        // this returns at once.
    }


    /** invalidateMeasurement(node): asks for the node to be measured again; the stand-in layout pipeline
     *  measures nothing, so there is nothing to schedule. */
    public static void invalidate(ModifierNode node) {
    }

    /** miuix's SuperDropdown (items, selected index, title, ..., onSelectedIndexChange): a library composable; the stand-in composer draws nothing, and the callback is only called by a choice. */
    public static void choiceRow(java.util.List items, int selectedIndex, String title, Object summary, Object modifier,
            Object titleColor, Object summaryColor, Object insideMargin, Object maxHeight, boolean enabled,
            boolean showValue, boolean alwaysRight, kotlin.jvm.functions.Function1 onSelectedIndexChange,
            UiComposer composer, int changed, int changed1, int defaults) {
    }


    /** Kotlin's Throwable.addSuppressed(exception) (kotlin.ExceptionsKt): records exception as suppressed by thrown. */
    public static void addSuppressed(Throwable thrown, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(thrown, exception);
    }
}
