/*
 * Modifier node that writes its tint into the event's widget scope through SemanticsSetters and
 * reports itself as neither default nor transparent.
 */
package unnamed;

public final class DrawShadowNode extends ModifierNodeBase implements InputListener {
    public NodeStyle style;
    public float alignment;
    public OutlineShape shape;
    public ShadowSpec tint;
    public OverlayBrush overlay;

    @Override
    public final void onEvent(Widget scope) {
        SemanticsSetters.set(scope, tint);
    }

    @Override
    public final boolean isDefault() {
        return false;
    }

    // No supertype declares it: the node is never transparent.
    public final boolean isTransparent() {
        return false;
    }
}
