// Stands in for Compose UI's Alignment (2D): align gives the packed IntOffset (x high, y low) of a box of the
// packed IntSize size inside the packed IntSize space. mf is its short name, ChildAlignment another name;
// BiasAlignment the usual implementation.
package unnamed;

public interface BoxAlignment {
    long align(long size, long space, av0 layoutDirection);
}
