/*
 * Lays children out by writing positions into outPositions from their sizes; spacing defaults to
 * zero.
 */
package unnamed;

public interface ChildPlacement {
    void place(Constraints scale, int totalSize, int[] sizes, Density side, int[] outPositions);

    default float spacing() {
        return 0.0f;
    }
}
