/*
 * Mutable value holder for a fling's distance, initial velocity and duration, with value-based
 * equality, hashing and text form.
 */
package unnamed;

public final class FlingInfo {
    public float distance;
    public float initialVelocity;
    public long duration;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo o = (FlingInfo) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.initialVelocity, o.initialVelocity) != 0) return false;
        if (Float.compare(this.distance, o.distance) != 0) return false;
        if (this.duration != o.duration) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Float.hashCode(this.initialVelocity) * 31;
        h = FormatUtils.b(this.distance, h, 31);
        // The fields are mutable, so changing one after the object is put into a hash-based
        // collection changes this value.
        return Long.hashCode(this.duration) + h;
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
