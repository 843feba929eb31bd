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

    /** miuix's SuperDropdown under the name the display-mode rows call it by: the same stand-in as ScaleFormatter.chooser. */
    public static void choiceRow(java.util.List items, int selectedIndex, String title, Object summary, Object modifier,
            Object titleColor, Object summaryColor, Object insideMargin, Object maxHeight, boolean enabled,
            boolean showValue, boolean alwaysRight, kotlin.jvm.functions.Function1 onSelectedIndexChange,
            UiComposer composer, int changed, int changed1, int defaults) {
        ScaleFormatter.chooser(items, selectedIndex, title, summary, modifier, titleColor, summaryColor, insideMargin,
                maxHeight, enabled, showValue, alwaysRight, onSelectedIndexChange, composer, changed, changed1, defaults);
    }


    /** Kotlin's Throwable.addSuppressed(exception) (kotlin.ExceptionsKt): records exception as suppressed by thrown. */
    public static void addSuppressed(Throwable thrown, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(thrown, exception);
    }

    public static LookaheadLayer findRoot(LookaheadLayer delegate) {
        // Compose's LookaheadDelegate.rootLookaheadDelegate: the outermost lookahead delegate above this one. Here the
        // coordinator chain is followed outwards while the wrapping coordinator still has a lookahead delegate.
        LookaheadLayer root = delegate;
        while (root.coordinator != null && root.coordinator.wrappedBy != null
                && root.coordinator.wrappedBy.lookaheadLayer != null) {
            root = root.coordinator.wrappedBy.lookaheadLayer;
        }
        return root;
    }

    /** An item list composable (SwitchInvokeAdapter case 9 restarts it). Body not in the first commit: emits nothing. */
    public static void renderItems(ItemSource items, Object content, int flags, Object title, UiComposer composer,
            int changed) {
    }

    public static int averageItemSize(PlacedLine layoutInfo) {
        // LazyListLayoutInfo.visibleItemsAverageSize(): the visible items' mean main-axis size plus the item spacing
        // (mainAxisItemSpacing, the measure result's last field).
        java.util.List items = layoutInfo.items;
        int sum = 0;
        for (int i = 0; i < items.size(); i++) {
            sum += ((LayoutEntry) items.get(i)).mainAxisSize;
        }
        return sum / items.size() + layoutInfo.flagQ;
    }

    // The apps that have a per-app display setting (the count the display settings entry shows): those in
    // fullscreenApps and those with a saved scale in either scale map (AppListItem reads the same three), in order.
    public static java.util.List<String> list(Controls settings) {
        java.util.LinkedHashSet<String> apps = new java.util.LinkedHashSet<>();
        for (Object app : settings.fullscreenApps) {
            apps.add((String) app);
        }
        for (Object app : settings.fullscreenScales.keySet()) {
            apps.add((String) app);
        }
        for (Object app : settings.followSystemScales.keySet()) {
            apps.add((String) app);
        }
        return new java.util.ArrayList<>(apps);
    }

    public static void validateMinMaxLines(int minLines, int maxLines) {
        // Compose foundation's validateMinMaxLines: both counts positive and min not above max.
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines
                    + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines "
                    + maxLines);
        }
    }
}
