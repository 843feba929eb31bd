/*
 * Tracks whether it is focused from focus events and forwards dismiss and pointer events to its
 * delegate. As its default timeout it returns not a duration but one long that InsetPacker packs
 * from 10, 40, 10 and 40, each converted by the node's density.
 */
package unnamed;

public final class PaddedModifierNode extends ModifierNodeBase implements SessionListener, DrawNode2, CacheKeyProvider {
    public boolean focused;
    public Producer owner;
    @Override public void onFocusEvent(DrawScope3 scope) { focused = scope.isFocused(); }

    public NodeDelegate delegate;

    @Override public long getDefaultTimeout() {
        final PixelDensity density = NodeSupport.requireNode(this).density;
        return InsetPacker.pack(density.toPixels(10.0F), density.toPixels(40.0F),
                density.toPixels(10.0F), density.toPixels(40.0F));
    }
    @Override public void onDismiss() { delegate.onDismiss(); }
    @Override public void onEvent(PointerEvent pointerEvent, PointerPass pass, long bounds) {
        delegate.onEvent(pointerEvent, pass, bounds);
    }

}
