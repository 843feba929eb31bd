// Stands in for Compose foundation's Arrangement.Horizontal: arrange fills outPositions with the start of each
// child of the given sizes within totalSize (Constraints is the Density interface here, Density the layout
// direction); getSpacing is the gap it puts between children. Arrangement.Vertical is NestedScrollConsumer.
package unnamed;

public interface Arrangement {
    void arrange(Constraints density, int totalSize, int[] sizes, Density layoutDirection, int[] outPositions);

    default float getSpacing() {
        return 0.0f;
    }

    /** Arrangement.spacedBy(space): children one after another from the start, space (in dp) between neighbours. */
    static Arrangement spacedBy(float space) {
        return new Arrangement() {
            @Override
            public void arrange(Constraints density, int totalSize, int[] sizes, Density layoutDirection, int[] outPositions) {
                int gap = density.roundToPx(space);
                int position = 0;
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = position;
                    position += sizes[i] + gap;
                }
            }

            @Override
            public float getSpacing() {
                return space;
            }
        };
    }
}
