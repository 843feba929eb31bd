/*
 * Declares a vertical arrangement whose spacing defaults to zero.
 */
package unnamed;

public interface NestedScrollConsumer {
    default float spacing() { return 0.0f; }

    void arrangeVertical(Constraints density, int totalSize, int[] sizes, int[] outPositions);
}
