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
}
