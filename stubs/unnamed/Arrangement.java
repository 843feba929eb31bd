// Stands in for Compose foundation's Arrangement.Horizontal: arrange fills outPositions with the start of each
// child of the given sizes within totalSize (Constraints is the Density interface here, Density the layout
// direction); getSpacing is the gap it puts between children. Arrangement.Vertical is NestedScrollConsumer.
package unnamed;

public interface Arrangement {
    void arrange(Constraints density, int totalSize, int[] sizes, Density layoutDirection, int[] outPositions);

    default float getSpacing() {
        return 0.0f;
    }
}
