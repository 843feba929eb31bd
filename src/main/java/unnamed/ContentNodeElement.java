/*
 * Passes its ten color-role arguments unchanged to ColorRoleSpec and adds no state or behavior of
 * its own.
 */
package unnamed;

public final class ContentNodeElement extends ColorRoleSpec {
    public ContentNodeElement(Hct hct, ColorVariant tonalPalettesArg, boolean isDark, SpecVersion platform, TonePalette surface, TonePalette onSurface, TonePalette primary, TonePalette secondary, TonePalette tertiary, TonePalette backgroundColorSpec) {
        super(hct, tonalPalettesArg, isDark, platform, surface, onSurface, primary, secondary, tertiary, backgroundColorSpec);
    }
}
