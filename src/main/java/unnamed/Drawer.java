package unnamed;

/**
 * A LayoutNode3 of a fixed width and height (the parts CompositeDrawer draws one over the other);
 * enabled unless a subclass says otherwise.
 */
public abstract class Drawer implements LayoutNode3 {
    public float width;
    public float height;

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }
}
