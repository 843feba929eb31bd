package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The node LayoutNodeElement creates and updates: a clickable, shaped node with its tint and hover/pressed/focus
 * colours, elevation level, enabled flag and content, plus the state its drawing keeps (click state, shape
 * geometry, two shape animators, hover state, press progress, a cache, a payload state and two paths). Shaped from
 * LayoutNodeElement only; how it measures, draws or reacts to input is not in the first commit, and the stand-in
 * renderer draws nothing.
 */
public final class LayoutNodeImpl extends LayoutNode2 {
    public LayoutNode3 shape;
    public Transform tint;
    public Transform hoverColor;
    public Transform pressedColor;
    public Transform focusColor;
    public Function2 content;
    public int elevationLevel;
    public boolean enabled;
    /** The click state; the element's onAction is kept on it (options). */
    public MotionState2 stateHolder;
    public ShapeAnimationState shapeState;
    public ShapeAnimator startAnimator;
    public ShapeAnimator endAnimator;
    public SnapshotMutableState hoverState;
    public FloatParcel pressProgress;
    public MutableIntList cache;
    public SnapshotMutableState payload;
    public y6 leftPath;
    public y6 rightPath;

    /** Runs when the element turns enabled off. Body not in the first commit: the stand-in node keeps its state. */
    public void onDisabled() {
    }

    /** Runs after every element update. Body not in the first commit: nothing is redrawn in the stand-in. */
    public void onUpdate() {
    }
}
