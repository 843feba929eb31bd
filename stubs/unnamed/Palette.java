// Stands in for miuix's theme colour scheme (its Colors class) as the settings screen's overlay reads it (the same
// thing Scheme is for the switch): a light background colour, packed as Compose packs colours; nothing draws.
package unnamed;

public final class Palette {
    public long backgroundColor() {
        return ColorValue.fromArgb(0xFFF7F7F7);
    }

    /** Compose's Color.Transparent, packed (all bits 0: sRGB, alpha 0). */
    public static final long transparent = 0L;
}
