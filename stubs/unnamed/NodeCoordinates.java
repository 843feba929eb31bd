// Stands in for Compose UI's LayoutCoordinates (androidx.compose.ui.layout.LayoutCoordinates), the name
// some files give it; zu0 is the same interface under its short name.
package unnamed;

public interface NodeCoordinates {
    boolean isAttached();

    /** isAttached under the name RenderState reads it by (a cached node is only used while attached). */
    default boolean isValid() {
        return isAttached();
    }
}
