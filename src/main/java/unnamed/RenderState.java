package unnamed;

public final class RenderState {
    public StateCell edgeState;
    public StateCell hoverState;
    public OwnerHandle owner;
    public ViewStateHolder renderer;
    public MeasureSpecInfo measureSpec;
    public ComposeNode layoutSpec;
    public AnnotatedText listener;
    public StateCell focusState;
    public StateCell touchState;
    public NodeCoordinates cachedNode;
    public StateCell metricsProvider;
    public FrameTimer timer;
    public StateCell contextSource;
    public StateCell dragState;
    public StateCell animationState;
    public StateCell scrollState;
    public StateCell overlayState;
    public boolean isAttached;
    public StateCell pendingState;
    public TransitionInfo transitionState;
    public StateCell sliderOffset;
    public StateCell sliderLimit;
    public BodyLambda ticker;
    public SettingsActions startOffset;
    public SettingsActions endOffset;
    public SettingsActions velocityTracker;
    public ViewportInfo viewport;
    public long lastTimestamp;

    public final ContextData getOwnerContext() {
        // These getters cast the cell's value without checking. A value of another type throws
        // ClassCastException, and a null focus value throws on unboxing.
        return (ContextData) this.contextSource.getValue();
    }

    public final boolean isFocused() {
        return ((Boolean) this.focusState.getValue()).booleanValue();
    }

    public final NodeCoordinates getCachedNode() {
        // A stale cached node yields null, but the field itself is not cleared.
        NodeCoordinates node = this.cachedNode;
        if (node != null && node.isValid()) {
            return node;
        }
        return null;
    }

    public final BoundsClamper getMetrics() {
        return (BoundsClamper) this.metricsProvider.getValue();
    }
}
