/*
 * Touch-bounds value whose fields are fixed: start 10, top 40, end 10, bottom 40, layout-direction
 * aware. Equality, hash and text use only these constants, so any two instances are equal.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpTouchBoundsExpansion)) {
            return false;
        }
        return ShapeSpec.isSame(10.0f, 10.0f)
                && ShapeSpec.isSame(40.0f, 40.0f)
                && ShapeSpec.isSame(10.0f, 10.0f)
                && ShapeSpec.isSame(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(10.0f);
        float f = 40.0f;
        // All inputs are constants with factor 31, so every instance hashes to the same value,
        // consistent with equals.
        return Boolean.hashCode(true) + Assertions.hashStep(f, Assertions.hashStep(10.0f, Assertions.hashStep(f, hashCode * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + ShapeSpec.format(10.0f) + ", top=" + ShapeSpec.format(40.0f) + ", end=" + ShapeSpec.format(10.0f) + ", bottom=" + ShapeSpec.format(40.0f) + ", isLayoutDirectionAware=true)";
    }
}
