// Stands in for library composables under the names the settings screens call them by: Compose animation's
// Modifier.animateContentSize(animationSpec) (withOffset: nothing is measured here, so the modifier is returned as it
// is), a text field and a segmented tab row (the stand-in composer lays nothing out, so nothing is emitted).
package unnamed;

public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    public static AnimationSpec withOffset(AnimationSpec modifier, Object animationSpec) {
        return modifier;
    }

    /**
     * A text field (value, onValueChange, modifier, colours, label, ..., keyboardOptions, keyboardActions, singleLine,
     * ...): nothing is emitted; the composer keeps the field (its label and text); onValueChange is only called by
     * typing.
     */
    public static void rememberTextField(String value, kotlin.jvm.functions.Function1 onValueChange, f61 modifier,
            long backgroundColor, Object cornerRadius, float insideMargin, String label, boolean useLabelAsPlaceholder,
            boolean enabled, Object textStyle, DisplayDefaults keyboardOptions, ActionsHolder keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object leadingIcon, Object trailingIcon, Object extra,
            UiComposer composer, int changed, int changed1, int defaults) {
        ((Composer) composer).show(new ShownItem("field", label, value, null, null, onValueChange));
    }

    /**
     * A segmented tab row (tabs, selected index, onTabSelected, modifier, colours, sizes): nothing is emitted; the
     * composer keeps the row (its tabs joined by "/", the selected index).
     */
    public static void segmentedTabs(java.util.List tabs, int selectedIndex, kotlin.jvm.functions.Function1 onTabSelected,
            f61 modifier, TabColors colors, float minWidth, float maxWidth, float height, float cornerRadius,
            float spacing, Object textStyle, UiComposer composer, int changed) {
        ((Composer) composer).show(new ShownItem("tabs", String.join("/", tabs), selectedIndex, null, null,
                onTabSelected));
    }
}
