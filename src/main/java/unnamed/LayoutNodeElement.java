/*
 * Describes a node configuration as a value. equals and hashCode cover all nine fields, create
 * builds a fresh LayoutNodeImpl with its motion, shape-animation and interaction state, and update
 * copies new values onto an existing node. shape, onAction, tint and content must be non-null in
 * create, update and hashCode, while hoverColor, pressedColor and focusColor may be null.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class LayoutNodeElement extends ModifierElement2 {
	public Function2 content;
	public LayoutNode3 shape;
	public Function0 onAction;
	public Transform tint;
	public Transform hoverColor;
	public Transform pressedColor;
	public Transform focusColor;
	public int elevationLevel;
	public boolean enabled;

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof LayoutNodeElement) {
				LayoutNode3 shape3 = this.shape;
                LayoutNodeElement layoutNodeElement = (LayoutNodeElement) obj;
                // Two elements are equal only when every field matches, so a new lambda instance
                // or color counts as a different configuration.
                if (Objects2.equal(shape3, layoutNodeElement.shape) && Objects2.equal(this.onAction, layoutNodeElement.onAction) && Objects2.equal(this.tint, layoutNodeElement.tint) && Objects2.equal(this.hoverColor, layoutNodeElement.hoverColor) && Objects2.equal(this.pressedColor, layoutNodeElement.pressedColor) && Objects2.equal(this.content, layoutNodeElement.content) && Objects2.equal(this.focusColor, layoutNodeElement.focusColor) && this.elevationLevel == layoutNodeElement.elevationLevel && this.enabled == layoutNodeElement.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final LayoutNode2 create() {
		LayoutNode3 shape2 = this.shape;
		Function0 layoutAction = this.onAction;
		Transform tint = this.tint;
		Transform hoverColor = this.hoverColor;
		Transform pressedColor = this.pressedColor;
		Function2 content = this.content;
		Transform focusColor = this.focusColor;
		int elevationLevel = this.elevationLevel;
		boolean enabled = this.enabled;
		// These getClass calls throw NullPointerException for a null shape, action, tint or
		// content before any node is built.
		shape2.getClass();
		layoutAction.getClass();
		tint.getClass();
		content.getClass();
		LayoutNodeImpl layoutNodeImpl = new LayoutNodeImpl();
		layoutNodeImpl.shape = shape2;
		layoutNodeImpl.tint = tint;
		layoutNodeImpl.hoverColor = hoverColor;
		layoutNodeImpl.pressedColor = pressedColor;
		layoutNodeImpl.content = content;
		layoutNodeImpl.focusColor = focusColor;
		layoutNodeImpl.elevationLevel = elevationLevel;
		layoutNodeImpl.enabled = enabled;
		// onAction is not stored on the node but as the options of a MotionState2, whose link
		// object points back at it. Each storeStoreFence makes an object's fields visible before
		// that object is stored into the next holder.
		MotionState2 motionState = new MotionState2();
		motionState.options = layoutAction;
		motionState.version = 9205357640488583168L;
		MotionStateLink motionStateLink = new MotionStateLink();
		motionStateLink.anchor = motionState;
		VarHandle.storeStoreFence();
		motionState.state = motionStateLink;
		VarHandle.storeStoreFence();
		layoutNodeImpl.stateHolder = motionState;
		// The shape-animation state starts with NaN values and -1 indices rather than zeros, and
		// its arrays are preallocated at fixed sizes.
		ShapeAnimationState animationState = new ShapeAnimationState();
		animationState.easing = layoutNodeImpl;
		animationState.stiffness = 1.0f;
		animationState.damping = 1.0f;
		animationState.startTime = 9205357640488583168L;
		animationState.interpolator = Density.Ltr;
		animationState.frameCount = 1;
		animationState.delegate = new EasingCurve();
		animationState.xValues = new double[14];
		animationState.yValues = new float[7];
		animationState.tangents = new float[7];
		animationState.controlPoints = new float[8][];
		animationState.pathPoints = new float[8][];
		animationState.lengths = new float[8];
		animationState.distances = new float[32];
		animationState.minValue = Float.NaN;
		animationState.maxValue = Float.NaN;
		animationState.lastValue = Float.NaN;
		animationState.nextValue = Float.NaN;
		animationState.index = -1;
		animationState.startWidth = Float.NaN;
		animationState.endWidth = Float.NaN;
		animationState.currentWidth = Float.NaN;
		animationState.pointCount = -1;
		VarHandle.storeStoreFence();
		layoutNodeImpl.shapeState = animationState;
		// The start and end animators, hover state, press progress, int list and both paths are
		// created anew for each node, so no two nodes share them.
		layoutNodeImpl.startAnimator = new ShapeAnimator(layoutNodeImpl);
		layoutNodeImpl.endAnimator = new ShapeAnimator(layoutNodeImpl);
		layoutNodeImpl.hoverState = pm1.A(Boolean.FALSE);
		layoutNodeImpl.pressProgress = new FloatParcel(0.0f);
		MutableIntList mutableIntList = new MutableIntList(10);
		mutableIntList.owner = layoutNodeImpl;
		VarHandle.storeStoreFence();
		layoutNodeImpl.cache = mutableIntList;
		SnapshotMutableState payload = pm1.A(null);
		layoutNodeImpl.payload = payload;
		layoutNodeImpl.leftPath = a7.a();
		layoutNodeImpl.rightPath = a7.a();
		VarHandle.storeStoreFence();
		return layoutNodeImpl;
	}

	@Override
	public final void update(ModifierNode node) {
		LayoutNodeImpl layoutNodeImpl = (LayoutNodeImpl) node;
		layoutNodeImpl.getClass();
		// Whether enabled changed is captured before the field is overwritten; it decides below
		// whether onDisabled and ScaleFormatter.apply run.
		boolean enabledChanged = layoutNodeImpl.enabled != this.enabled;
		LayoutNode3 shape2 = this.shape;
		shape2.getClass();
		layoutNodeImpl.shape = shape2;
		Function0 layoutAction = this.onAction;
		layoutAction.getClass();
		// A new onAction replaces the motion state's options, the same place create put it, not a
		// field on the node.
		MotionState2 motionState = layoutNodeImpl.stateHolder;
		motionState.getClass();
		motionState.options = layoutAction;
		Transform tint = this.tint;
		tint.getClass();
		layoutNodeImpl.tint = tint;
		layoutNodeImpl.hoverColor = this.hoverColor;
		layoutNodeImpl.pressedColor = this.pressedColor;
		Function2 content = this.content;
		content.getClass();
		layoutNodeImpl.content = content;
		layoutNodeImpl.focusColor = this.focusColor;
		layoutNodeImpl.elevationLevel = this.elevationLevel;
		boolean enabled = this.enabled;
		layoutNodeImpl.enabled = enabled;
		// onDisabled runs only when switching off. ScaleFormatter.apply runs on either transition,
		// and onUpdate runs on every update.
		if (enabledChanged) {
			if (!enabled) {
				layoutNodeImpl.onDisabled();
			}
			ScaleFormatter.apply(layoutNodeImpl);
		}
		layoutNodeImpl.onUpdate();
	}

	@Override
	public final int hashCode() {
		// Each 961 is 31 squared, so the sum acts as if a zero-hash term sat between pressedColor
		// and content and again after focusColor. Null optional colors contribute 0.
		int hashCode = (((((((this.shape.hashCode() * 31) + this.onAction.hashCode()) * 31 + this.tint.hashCode()) * 31 + (this.hoverColor != null ? this.hoverColor.hashCode() : 0)) * 31 + (this.pressedColor != null ? this.pressedColor.hashCode() : 0)) * 961 + this.content.hashCode()) * 31 + (this.focusColor != null ? this.focusColor.hashCode() : 0)) * 961;
		return (FormatUtils.hashCombine(this.elevationLevel, hashCode, 31) + Boolean.hashCode(this.enabled));
	}

	public LayoutNodeElement() {
	}
}
