// Stands in for Compose animation-core's easing constants (EasingKt): FastOutSlowInEasing, the default easing of a
// tween, under the names the code reads it by (DEFAULT, standard).
package unnamed;

public final class Easings {
    public static final Easing DEFAULT = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Easing standard = DEFAULT;

    private Easings() {
    }
}
