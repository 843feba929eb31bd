// miuix's ButtonDefaults as the root restart dialog reads them: the text button colours (container, disabled
// container, text, disabled text) and the content padding.
package unnamed;

public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static final ContentPadding contentPadding = new ContentPadding();

    /** textButtonColors(color, disabledColor, textColor, disabledTextColor); defaults bit 8: disabledTextColor from the theme. */
    public static TextButtonColors colors(long color, long disabledColor, long textColor, long disabledTextColor,
            UiComposer composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            disabledTextColor = ThemeColors.current(composer).mutedText;
        }
        return new TextButtonColors(color, disabledColor, textColor, disabledTextColor);
    }

    /** textButtonColorsPrimary(): the accent container with its on-accent text. */
    public static TextButtonColors defaultColors(UiComposer composer) {
        WrappersContext theme = ThemeColors.current(composer);
        return new TextButtonColors(theme.accentColor, theme.mutedColor, theme.onAccentColor, theme.mutedText);
    }
}
