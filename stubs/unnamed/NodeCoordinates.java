// Stands in for Compose UI's LayoutCoordinates (androidx.compose.ui.layout.LayoutCoordinates), the name
// some files give it; zu0 is the same interface under its short name.
package unnamed;

public interface NodeCoordinates {
    boolean isAttached();

    /** isAttached under the name RenderState reads it by (a cached node is only used while attached). */
    default boolean isValid() {
        return isAttached();
    }

    /**
     * localBoundingBoxOf(source, clipBounds): the source's bounds in these coordinates. The stand-in keeps no sizes or
     * positions, so the box is empty at the origin (Rect.Zero).
     */
    default LocationInfo boundsOf(NodeCoordinates source, boolean clipBounds) {
        return new LocationInfo(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
