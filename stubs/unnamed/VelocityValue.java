// Stand-in for Compose's Velocity value class (ui-unit): two floats packed in a long.
package unnamed;

public final class VelocityValue {
    public final long packedValue;

    public VelocityValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static VelocityValue box(long packedValue) {
        return new VelocityValue(packedValue);
    }

    /** The x component of a packed velocity. */
    public static float xOf(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    /** The y component of a packed velocity. */
    public static float yOf(long packedValue) {
        return Float.intBitsToFloat((int) packedValue);
    }

    /** Packs x and y into a velocity. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** a minus b, per component. */
    public static long subtract(long a, long b) {
        return pack(xOf(a) - xOf(b), yOf(a) - yOf(b));
    }

    /** {@code copy$default(x, y)}: bit 1 of defaults keeps x, bit 2 keeps y. */
    public static long copy(long packedValue, float x, float y, int defaults) {
        return pack((defaults & 1) != 0 ? xOf(packedValue) : x, (defaults & 2) != 0 ? yOf(packedValue) : y);
    }
}
