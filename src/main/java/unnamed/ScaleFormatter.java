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

    /** miuix's SuperDropdown (items, selected index, title, ..., onSelectedIndexChange): a library composable; the
     * stand-in composer draws nothing and keeps it in its shown list as a row whose value is the selected item, and
     * the callback is only called by a choice. */
    public static void chooser(java.util.List items, int selectedIndex, String title, Object summary, Object modifier,
            Object titleColor, Object summaryColor, Object insideMargin, Object maxHeight, boolean enabled,
            boolean showValue, boolean alwaysRight, kotlin.jvm.functions.Function1 onSelectedIndexChange,
            UiComposer composer, int changed, int changed1, int defaults) {
        Object selected = selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null;
        ((Composer) composer).show(new ShownItem("row", title, selected, null, null, onSelectedIndexChange));
    }

    // Called with a LayoutNodeImpl when its enabled flag changes (LayoutNodeElement.update). GUESS: it invalidates the
    // node's drawing; the stand-in draws nothing, so nothing is done.
    public static void apply(ModifierNode node) {
    }
}
