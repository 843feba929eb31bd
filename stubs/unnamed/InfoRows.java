// miuix's BasicComponent (a settings row: title, summary, optional actions, clickable when onClick is set)
// under the name the status cards call it by; the same stand-in as SuperArrow.basicComponent.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InfoRows {
    private InfoRows() {
    }

    public static void row(Object modifier, String title, Object titleColor, String summary, Object summaryColor,
            Object leftAction, Object rightActions, Object insideMargin, Function0 onClick, Object holdDownState,
            boolean enabled, boolean clickable, Object interactionSource, Object composer, int changed, int changed1,
            int defaults) {
        SuperArrow.basicComponent(modifier, title, titleColor, summary, summaryColor, leftAction, rightActions,
                insideMargin, onClick, holdDownState, enabled, clickable, interactionSource, composer, changed,
                changed1, defaults);
    }
}
