package unnamed;

/**
 * Compose foundation's ScrollableNode as the scrolling container node (AlignmentDelegateNode) makes and updates it:
 * the node that turns drags and flings on the container into scrolls of the scrollable state. The stand-in renderer
 * delivers no pointer input, so the node only keeps the values it was given (in the container's order: pass-through
 * value, fling behaviour, coroutine delegate, orientation, overscroll effect, scrollable state, enabled/clip flag,
 * left-to-right).
 */
public final class AlignmentLayoutNode extends ModifierNode {
    public LayoutScopeRef layoutScope;
    public FloatSpecEvaluator flingBehavior;
    public CoroutineDelegate delegate;
    public Orientation2 orientation;
    public NodePolicy overscrollEffect;
    public Toggle state;
    public boolean clipped;
    public boolean ltr;

    public AlignmentLayoutNode(LayoutScopeRef layoutScope, FloatSpecEvaluator flingBehavior, CoroutineDelegate delegate,
            Orientation2 orientation, NodePolicy overscrollEffect, Toggle state, boolean clipped, boolean ltr) {
        update(layoutScope, flingBehavior, delegate, orientation, overscrollEffect, state, clipped, ltr);
    }

    public void update(LayoutScopeRef layoutScope, FloatSpecEvaluator flingBehavior, CoroutineDelegate delegate,
            Orientation2 orientation, NodePolicy overscrollEffect, Toggle state, boolean clipped, boolean ltr) {
        this.layoutScope = layoutScope;
        this.flingBehavior = flingBehavior;
        this.delegate = delegate;
        this.orientation = orientation;
        this.overscrollEffect = overscrollEffect;
        this.state = state;
        this.clipped = clipped;
        this.ltr = ltr;
    }
}
