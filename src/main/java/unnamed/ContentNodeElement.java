package unnamed;

/**
 * Adds nothing to ColorRoleSpec. All ten arguments pass to it unchanged and in the same order.
 */
public final class ContentNodeElement extends ColorRoleSpec {
    public ContentNodeElement(SourceColor hct, PaletteRef tonalPalettesArg, boolean isDark, SpecVersion platform, ColorRole surface, ColorRole onSurface, ColorRole primary, ColorRole secondary, ColorRole tertiary, ColorRole backgroundColorSpec) {
        super(hct, tonalPalettesArg, isDark, platform, surface, onSurface, primary, secondary, tertiary, backgroundColorSpec);
    }
}
