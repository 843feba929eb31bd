// Stands in for Compose foundation's fling constants (SplineBasedDecay): the deceleration rate of Android's scroller.
package unnamed;

public final class FlingConstants {
    private FlingConstants() {
    }

    /** ln(0.78) / ln(0.9), the exponent of the fling spline's time curve. */
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
}
