/*
 * Holds one shared cubic easing curve, created once at class load.
 */
package unnamed;

public abstract class ColorDefaults2 {
    public static final CubicBezier tintColor = new CubicBezier(0.2F, 0.8F, 0.2F, 1.0F);
}
