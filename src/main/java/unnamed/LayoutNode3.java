package unnamed;

/**
 * Something drawn into a node's draw scope at a given size (LayoutNodeElement's shape, CompositeDrawer):
 * whether it draws at all, the drawing itself, and its width and height in pixels.
 */
public interface LayoutNode3 {
    boolean isEnabled();

    void draw(DrawScope2 scope, j50 constraints, zu0 container, Transform positionInRoot, int baseZ);

    float getWidth();

    float getHeight();
}
