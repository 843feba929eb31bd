// Stands in for Compose UI's Density under its short name: F = toPx(Dp), f0 = roundToPx(Dp).
package unnamed;

public interface j50 extends Constraints {
    default float F(float dp) {
        return toPx(dp);
    }

    default int f0(float dp) {
        return roundToPx(dp);
    }

    /** Density.density under its short name. */
    default float c() {
        return getMinValue();
    }

    /** Density.fontScale under its short name. */
    default float q() {
        return getMaxValue();
    }
}
