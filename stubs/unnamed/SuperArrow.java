// Stands in for miuix's SuperArrow (a settings row: title, summary, optional left action, a trailing
// arrow, clickable when onClick is set) and BasicComponent (the same row without the arrow). The
// renderer stand-in draws nothing; a row has no content lambda to run and is kept in the composer's shown list.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuperArrow {
    private SuperArrow() {
    }

    public static void row(String title, Object titleColor, String summary, Object leftAction, Function0 onClick,
            Object composer, int changed, int defaults) {
        ((Composer) composer).show(new ShownItem("row", title, summary, null, onClick, null));
    }

    public static void basicComponent(Object modifier, String title, Object titleColor, String summary,
            Object summaryColor, Object leftAction, Object rightActions, Object insideMargin, Function0 onClick,
            Object holdDownState, boolean enabled, boolean clickable, Object interactionSource, Object composer,
            int changed, int changed1, int defaults) {
        ((Composer) composer).show(new ShownItem("row", title, summary, null, onClick, null));
    }
}
