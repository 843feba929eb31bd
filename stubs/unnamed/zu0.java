// Stands in for Compose UI's LayoutCoordinates under its short name: K = isAttached, Z = size (packed
// IntSize), c0 = localToRoot (packed Offset).
package unnamed;

public interface zu0 extends NodeCoordinates {
    default boolean K() {
        return isAttached();
    }

    long Z();

    long c0(long relativeToLocal);
}
