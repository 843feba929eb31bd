// Stands in for Compose UI's LayoutCoordinates under this long name (zu0 is its short name, and
// NodeCoordinates another long one): placement of a laid-out node, positions as packed Offsets.
package unnamed;

public interface LayoutCoordinates extends zu0 {
    /** The position in this node's space of relativeToSource, given in sourceCoordinates' space. */
    long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

    /** The position in the root's space of relativeToLocal (same as c0). */
    default long localToRoot(long relativeToLocal) {
        return c0(relativeToLocal);
    }
}
