// Compose foundation's WindowInsetsHolder under its short name: g(composer) the holder of the current view; b the
// status bars, e the display cutout, g the navigation bars (WindowInsets; none are measured here).
package unnamed;

public final class w52 {
    private static final w52 CURRENT = new w52();

    public final Object b = new Object();
    public final Object e = new Object();
    public final Object g = new Object();

    public static w52 g(xk0 composer) {
        return CURRENT;
    }
}
