// Helpers under the name the root restart dialog (padding, button) and CoreTextFieldSemanticsModifier (areEqual)
// call them by.
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Kotlin's Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Modifier.padding(start, top, end, bottom) with Kotlin's defaults mask; nothing is laid out here, so the chain is returned as it is. */
    public static <T extends f61> T padding(T modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    /**
     * miuix's TextButton(text, onClick, modifier, enabled, cornerRadius, minWidth, minHeight, colors, ...): a library
     * composable; the stand-in composer draws nothing and keeps the button in its shown list, and onClick is only
     * called by a tap.
     */
    public static void button(String text, Producer onClick, f61 modifier, boolean enabled, float cornerRadius,
            float minWidth, float minHeight, TextButtonColors colors, Object insideMargin, Object textStyle,
            Object extra, UiComposer composer, int changed, int defaults) {
        ((Composer) composer).show(new ShownItem("button", text, null, null, onClick, null));
    }
}
