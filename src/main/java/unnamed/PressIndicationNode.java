/*
 * Draws the content and then an oval overlay in the base color. The overlay has alpha 0.3 while
 * pressed, 0.1 when hovered or focused, and is absent when idle. On attach it launches an
 * InteractionCollector bound to this node in the node's coroutine scope.
 */
package unnamed;

public final class PressIndicationNode extends ModifierNode implements Listener {
    public CoroutineDelegate source;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    @Override
    public final void handle(final DelegatingDrawScope delegatingDrawScope) {
        // Content is drawn first so the overlay sits on top.
        delegatingDrawScope.drawContent2();
        final DrawScope2 delegate = delegatingDrawScope.delegate;
        // Pressed wins, so a node that is pressed and hovered gets only the 0.3 overlay.
        if (this.pressed) {
            DrawScope2.drawOvalDefaults(delegatingDrawScope, ColorUtils.withAlpha(0.3f, ColorUtils.BASE), 0L, delegate.getSize(), 0.0f, null, 0, 122);
        }
        else if (this.hovered || this.focused) {
            DrawScope2.drawOvalDefaults(delegatingDrawScope, ColorUtils.withAlpha(0.1f, ColorUtils.BASE), 0L, delegate.getSize(), 0.0f, null, 0, 122);
        }
    }

    @Override
    public final void onAttach() {
        CoroutineLauncher.launch(this.coroutineScope(), null, new InteractionCollector(this, null, 2), 3);
    }
}
