// Stand-in for Compose foundation's WindowInsets under its short name: d(density, layoutDirection) is getLeft, c the
// same for getRight (ToolbarLayoutAction centres a title between them), in pixels.
package unnamed;

public interface ek2 {
    int c(Constraints density, av0 layoutDirection);

    int d(Constraints density, av0 layoutDirection);
}
