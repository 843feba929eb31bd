// Compose's Color helpers (see ColorValue) under the name the palette info uses: colorEquals compares two packed
// colours, colorToString prints one as Color.toString does.
package unnamed;

public final class PaletteUtils extends ColorValue {
    private PaletteUtils() {
        super(0L);
    }

    public static boolean colorEquals(long a, long b) {
        return ColorValue.areEqual(a, b);
    }

    public static String colorToString(long color) {
        return ColorValue.format(color);
    }

    /** A static the palette info's hashCode reads and leaves unused. */
    public static final int marker = 0;
}
