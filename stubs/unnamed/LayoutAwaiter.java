// Stand-in for Compose foundation's AwaitFirstLayoutModifier (lets a scroll wait for the first layout): the
// stand-in never lays out, so it only carries the modifier.
package unnamed;

public final class LayoutAwaiter implements AnimationSpec {
    public boolean wasPositioned;
}
