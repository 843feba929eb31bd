// Stands in for Compose foundation's LocalOverscrollFactory: the composition local of the overscroll factory. The
// stand-in has no overscroll (no edge effects are drawn), so its default is null, as when overscroll is turned off.
package unnamed;

public final class ParentDataLocals {
    private ParentDataLocals() {
    }

    public static final CompositionLocal current = new CompositionLocal(() -> null);
}
