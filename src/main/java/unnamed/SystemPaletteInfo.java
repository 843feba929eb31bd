/*
 * Value type for a seed color, a palette style and a color spec, with equality, hashing and text
 * built from all three fields.
 */
package unnamed;

public final class SystemPaletteInfo {

    public ColorVariant paletteStyle;
    public SpecVersion colorSpec;
    public long seedColor;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemPaletteInfo)) {
            return false;
        }
        SystemPaletteInfo that = (SystemPaletteInfo) other;
        // Seed colors are compared through PaletteUtils.colorEquals, and style and spec by
        // reference.
        if (!PaletteUtils.colorEquals(seedColor, that.seedColor)) {
            return false;
        }
        if (paletteStyle != that.paletteStyle) {
            return false;
        }
        return colorSpec == that.colorSpec;
    }

    @Override
    public int hashCode() {
        long seed = this.seedColor;
        int marker = PaletteUtils.marker;
        int result = Long.hashCode(seed) * 31;
        result = (paletteStyle.hashCode() + result) * 31;
        return colorSpec.hashCode() + result;
    }

    @Override
    public String toString() {
        return "SystemPaletteInfo(seedColor=" +
                PaletteUtils.colorToString(seedColor) +
                ", paletteStyle=" +
                paletteStyle +
                ", colorSpec=" +
                colorSpec +
                ")";
    }
}
