// Stand-in for Compose foundation's ScrollableNode: the node of Modifier.scrollable. It keeps the element's
// parameters; the stand-in pipeline delivers no pointer input, so nothing scrolls through it.
package unnamed;

public class ScrollNode extends ModifierNode {
    public Object overscrollEffect;
    public Object flingBehavior;
    public InteractionSource interactionSource;
    public Orientation2 orientation;
    public Object bringIntoViewSpec;
    public ScrollableController state;
    public boolean enabled;
    public boolean reverseDirection;

    public ScrollNode(Object overscrollEffect, Object flingBehavior, InteractionSource interactionSource,
            Orientation2 orientation, Object bringIntoViewSpec, ScrollableController state, boolean enabled,
            boolean reverseDirection) {
        update(overscrollEffect, flingBehavior, interactionSource, orientation, bringIntoViewSpec, state, enabled,
                reverseDirection);
    }

    /** Takes the parameters of an updated element. */
    public final void update(Object overscrollEffect, Object flingBehavior, InteractionSource interactionSource,
            Orientation2 orientation, Object bringIntoViewSpec, ScrollableController state, boolean enabled,
            boolean reverseDirection) {
        this.overscrollEffect = overscrollEffect;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
