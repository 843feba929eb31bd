/*
 * Static motion values: a standard cubic-Bézier easing curve and a Logger2 built with 15.
 */
package unnamed;

public abstract class MotionTokens {
    public static final CubicBezier standardEasing = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Logger2 defaultPool = new Logger2(15);

    static {
        new CubicBezier(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezier(0.4f, 0.0f, 1.0f, 1.0f);
    }
}
