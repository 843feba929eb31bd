package unnamed;

/**
 * The settings app's colours as its screens read them (ThemeColors.current, LocalContext.current
 * and Themes.colors are this accessor under the names the files use): built from the five colours
 * of a {@link UiColors}. Text roles read text, the muted/secondary roles read secondary, and the
 * colour on the accent is white. Without a provided palette the light one is used (its values are
 * chosen here: no provider is in the first commit).
 */
public final class WrappersContext {
    public static final CompositionLocal LOCAL = new CompositionLocal(() -> new WrappersContext(light()));

    public final UiColors colors;
    public final long canvas;
    public final long surface;
    public final long textColor;
    public final long primaryText;
    public final long contentColor;
    public final long secondaryText;
    public final long secondaryColor;
    public final long mutedText;
    public final long mutedColor;
    public final long color;
    public final long accent;
    public final long accentColor;
    public final long onAccentColor;

    public WrappersContext(UiColors colors) {
        this.colors = colors;
        this.canvas = colors.canvas;
        this.surface = colors.surface;
        this.textColor = colors.text;
        this.primaryText = colors.text;
        this.contentColor = colors.text;
        this.secondaryText = colors.secondary;
        this.secondaryColor = colors.secondary;
        this.mutedText = colors.secondary;
        this.mutedColor = colors.secondary;
        this.color = colors.secondary;
        this.accent = colors.accent;
        this.accentColor = colors.accent;
        this.onAccentColor = ColorValue.fromArgb(0xFFFFFFFF);
    }

    /** The light palette: grey canvas, white surface, black text, grey secondary text, blue accent. */
    public static UiColors light() {
        UiColors colors = new UiColors();
        colors.canvas = ColorValue.fromArgb(0xFFF7F7F7);
        colors.surface = ColorValue.fromArgb(0xFFFFFFFF);
        colors.text = ColorValue.fromArgb(0xFF000000);
        colors.secondary = ColorValue.fromArgb(0xFF8A8A8A);
        colors.accent = ColorValue.fromArgb(0xFF3482FF);
        return colors;
    }

    /** The palette provided above the caller, else the light one. */
    public static WrappersContext current(UiComposer composer) {
        return (WrappersContext) composer.consume(LOCAL);
    }
}
