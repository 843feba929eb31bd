// Compose UI's Alignment under its short name: a = align.
package unnamed;

public interface mf extends BoxAlignment {
    default long a(long size, long space, av0 layoutDirection) {
        return align(size, space, layoutDirection);
    }
}
