// Stands in for miuix's Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight,
// overflow, softWrap, maxLines, minLines, style) as the root restart dialog calls it (the same composable as
// ComposeUtils.TextItem). The stand-in composer lays nothing out, so nothing is emitted.
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, f61 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, UiComposer composer, int changed, int changed1, int defaults) {
    }
}
