/*
 * Draws two drawers as one by passing the same arguments to first and then second, so second is
 * drawn after first; the reported width and height come from first alone.
 */
package unnamed;

public final class CompositeDrawer implements LayoutNode3 {
    public Drawer first;
    public Drawer second;
    public boolean enabled;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void draw(DrawScope2 scope, j50 constraints, zu0 container, Transform positionInRoot, int baseZ) {
        this.first.draw(scope, constraints, container, positionInRoot, baseZ);
        this.second.draw(scope,constraints, container, positionInRoot, baseZ);
    }

    @Override
    public final float getWidth() {
        return this.first.width;
    }

    @Override
    public final float getHeight() {
        return this.first.height;
    }
}
