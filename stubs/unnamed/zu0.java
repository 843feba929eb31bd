// Stands in for Compose UI's LayoutCoordinates under its short name: K = isAttached, Z = size (packed
// IntSize), c0 = localToRoot (packed Offset).
package unnamed;

public interface zu0 extends NodeCoordinates {
    default boolean K() {
        return isAttached();
    }

    long Z();

    long c0(long relativeToLocal);

    /** localToWindow: the position in the window of relativeToLocal; the root is the window here, so localToRoot. */
    default long j(long relativeToLocal) {
        return c0(relativeToLocal);
    }


    /**
     * localPositionOf(sourceCoordinates, relativeToSource): a position (packed Offset) in source's space moved into
     * this one's, through the root (the stand-in's coordinates only translate).
     */
    default long x(zu0 sourceCoordinates, long relativeToSource) {
        long inRoot = sourceCoordinates.c0(relativeToSource);
        long origin = c0(0L);
        float px = Float.intBitsToFloat((int) (inRoot >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float py = Float.intBitsToFloat((int) inRoot) - Float.intBitsToFloat((int) origin);
        return ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(py) & 0xFFFFFFFFL);
    }
}
