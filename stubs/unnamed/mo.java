// Stand-in for the theme's colour scheme (miuix) under its short name: e() the title colour, f() the subtitle
// colour (packed colour longs).
package unnamed;

public class mo {
    public long e() {
        return ColorValue.Black;
    }

    public long f() {
        return 0xFF808080L << 32;
    }

    /** The disabled button colour (BlurShapeCache's button colours share it). */
    public long b() {
        return 0xFFE0E0E0L << 32;
    }

    /** The primary button colour (miuix's blue). */
    public long c() {
        return 0xFF3482FFL << 32;
    }
}
