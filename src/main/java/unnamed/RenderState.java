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

    /** The text layout result (TextLayoutResultProxy) under the name the cursor drawing reads it by: getMetrics. */
    public final BoundsClamper layoutResult() {
        return getMetrics();
    }

    /** layoutCoordinates (the cached node while attached) under its short name, as LayoutCoordinates. */
    public final zu0 c() {
        return (zu0) getCachedNode();
    }

    // LegacyTextFieldState's handle and toolbar flags as StateHandler (the text field's onGloballyPositioned) reads
    // and writes them: showCursorHandle, showFloatingToolbar, showSelectionHandleStart/End. No other first-commit
    // file names them, so they are cells of their own here, false at first.
    public final StateCell cursorHandleVisible = new StateCell(Boolean.FALSE, Alignment2.DEFAULT);
    public final StateCell toolbarRequested = new StateCell(Boolean.FALSE, Alignment2.DEFAULT);
    public final StateCell startHandleVisible = new StateCell(Boolean.FALSE, Alignment2.DEFAULT);
    public final StateCell endHandleVisible = new StateCell(Boolean.FALSE, Alignment2.DEFAULT);

    /** LegacyTextFieldState.handleState under the name StateHandler reads it by: getOwnerContext. */
    public final ContextData handleState() {
        return getOwnerContext();
    }

    /** LegacyTextFieldState.hasFocus under the name StateHandler reads it by: isFocused. */
    public final boolean hasFocus() {
        return isFocused();
    }

    // primaryFlag / secondaryFlag: the two flags SwitchContinuation case 15 draws its path for; which of the text field
    // state's flags they are is not known, so they are cells of their own, false at first.
    public final StateCell primaryFlag = new StateCell(Boolean.FALSE, Alignment2.DEFAULT);
    public final StateCell secondaryFlag = new StateCell(Boolean.FALSE, Alignment2.DEFAULT);
}
