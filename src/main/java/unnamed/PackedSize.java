/*
 * Boxes a size packed into one long, with the width's float bits in the high 32 bits and the
 * height's in the low 32. Static helpers read the packed form directly without creating an object,
 * and equality, hashing and toString all use the raw long.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackedSize {
    public long packedValue;

    public static final PackedSize of(long packedSize) {
        PackedSize size = new PackedSize();
        size.packedValue = packedSize;
        VarHandle.storeStoreFence();
        return size;
    }

    public static final boolean sameSize(long packedSize, long otherSize) {
        return packedSize == otherSize;
    }

    public static final float minDimension(long packedSize) {
        // Masking off each sign bit takes absolute values; for example, 0x4000000040400000 is
        // width 2.0 and height 3.0, giving 2.0.
        float width = Float.intBitsToFloat((int) (packedSize >> 32 & 0x7fffffffL));
        float height = Float.intBitsToFloat((int) (packedSize & 0x7fffffffL));
        return Math.min(width, height);
    }

    public static final boolean isEmptyOrUnspecified(long packedSize) {
        // True when either side is zero or negative, or when the value is the marker that describe
        // prints as Size.Unspecified; a NaN side passes both comparisons as false.
        return (Float.intBitsToFloat((int) (packedSize >> 32)) <= 0.0f) |
            (Float.intBitsToFloat((int) (packedSize & 4294967295L)) <= 0.0f) |
            (packedSize == 9205357640488583168L);
    }

    public static String describe(long packedSize) {
        if (packedSize != 9205357640488583168L) {
            float width = Float.intBitsToFloat((int) (packedSize >> 32));
            float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
            return "Size(" + ActionRunner.formatDecimal(width) + ", " + ActionRunner.formatDecimal(height) + ")";
        } else {
            return "Size.Unspecified";
        }
    }

    @Override
    public final boolean equals(Object other) {
        long current = this.packedValue;
        return other instanceof PackedSize && current == ((PackedSize) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
