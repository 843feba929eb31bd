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
}
