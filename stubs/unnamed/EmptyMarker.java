// Stands in for Compose runtime's Composer.Empty under the name ContentRenderer3 compares remembered values with: the
// same sentinel as Composer.EMPTY.
package unnamed;

public final class EmptyMarker {
    private EmptyMarker() {
    }

    public static final Object INSTANCE = Composer.EMPTY;
}
