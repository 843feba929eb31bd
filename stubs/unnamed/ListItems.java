// Stands in for miuix's list item composable (BasicComponent: title, summary, left and right actions, click) under
// the name the display-mode list calls it by; the stand-in composer lays nothing out, so nothing is emitted.
package unnamed;

public final class ListItems {
    private ListItems() {
    }

    public static void unwrappedActionConfig(Object modifier, String title, Object titleColor, String summary,
            Object summaryColor, Object leftAction, Object rightActions, Object insideMargin, Object onClick,
            Object holdDownState, boolean enabled, boolean extra, Object interactionSource, UiComposer composer,
            int changed, int changed1, int defaults) {
    }
}
