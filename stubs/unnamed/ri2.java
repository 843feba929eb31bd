// Stand-in for Compose UI's Velocity boxed, under its short name (VelocityValue is the same packed velocity under
// its long name, which does the maths): a boxes one, c and d read x and y.
package unnamed;

public final class ri2 {
    public final long packed;

    private ri2(long packed) {
        this.packed = packed;
    }

    public static ri2 a(long packed) {
        return new ri2(packed);
    }

    public static float c(long packed) {
        return VelocityValue.xOf(packed);
    }

    public static float d(long packed) {
        return VelocityValue.yOf(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ri2 && ((ri2) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "(" + c(packed) + ", " + d(packed) + ") px/sec";
    }
}
