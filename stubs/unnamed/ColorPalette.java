// Stands in for miuix's colour scheme as the root restart dialog reads it: tintColor() is the accent (primary)
// colour, packed as Compose packs colours (the value is miuix's light primary blue; nothing draws here).
package unnamed;

public final class ColorPalette {
    public static final ColorPalette DEFAULT = new ColorPalette();

    public long tintColor() {
        return ColorValue.fromArgb(0xFF3482FF);
    }
}
