/*
 * Bundles five callbacks over one shared PreviewStyle, chosen by kind. Kinds 0 and 1 take a
 * PointerChange, call the start or stop callback and launch a coroutine; kind 2 records the
 * position and launches a fling with a range-normalised velocity; kind 3 builds a HighlightSpec;
 * any other kind sets layer scales.
 */
package unnamed;

import kotlin.Unit;

public final class PanelAnimationLambda implements Lambda1 {
    public PreviewStyle state;
    public final int kind;

    public PanelAnimationLambda(int kind) {
    this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return invoke_element((PointerChange) obj);
            case 1:
                return invoke_element2((PointerChange) obj);
            case 2:
                return invoke_element3((AnimatableState) obj);
            case 3:
                return invoke_element4((ShapeAnimationState) obj);
            default:
                return invoke_element5((LayerPropertyScope) obj);
        }
    }

    private Unit invoke_element(PointerChange pointerChange) {
        pointerChange.getClass();
        this.state.startCallback.onStart(this.state, PackedOffset.box(pointerChange.position));
        VelocityTracker2D tracker = (VelocityTracker2D) this.state.dragTracker.tracker;
        VelocityTracker1D coroutineOwner = tracker.xTracker;
        // Clearing both axis trackers and the last time keeps samples from an earlier run out of
        // the next velocity.
        ArrayUtil.fill(coroutineOwner.samples, null);
        coroutineOwner.index = 0;
        VelocityTracker1D coroutineOwner2 = tracker.yTracker;
        ArrayUtil.fill(coroutineOwner2.samples, null);
        coroutineOwner2.index = 0;
        tracker.lastTime = 0L;
        CoroutineLauncher.launch(this.state.scope, null, new ScopedSuspendAction(this.state, null, 4), 3);
        return UnitResult.INSTANCE;
    }

    private Unit invoke_element2(PointerChange pointerChange) {
        pointerChange.getClass();
        this.state.stopCallback.onStop(this.state);
        CoroutineLauncher.launch(this.state.scope, null, new ReceiverWork(this.state, null, 11), 3);
        return UnitResult.INSTANCE;
    }

    private Unit invoke_element3(AnimatableState animatableState) {
        DragTracker dragTracker = this.state.dragTracker;
        long currentTimeMillis = System.currentTimeMillis();
        ((VelocityTracker2D) dragTracker.tracker).addPosition(currentTimeMillis, (((long) Float.floatToRawIntBits(this.state.position())) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L));
        ValueBounds bounds = this.state.bounds;
        float floatValue = bounds.end - bounds.start;
        // Velocity is divided by the bounds length, so 400 over bounds 0..200 gives 2; a
        // zero-length range gives 0 instead of dividing by zero.
        float p = floatValue != 0.0f ? VelocityPacking.mainAxis(dragTracker.calculateVelocity(ComposeHelpersKt.packFloats(Float.MAX_VALUE, Float.MAX_VALUE))) / floatValue : 0.0f;
        CoroutineLauncher.launch(this.state.scope, null, new FlingSuspendAction(this.state, p, null, 3), 3);
        return UnitResult.INSTANCE;
    }

    private HighlightSpec invoke_element4(ShapeAnimationState shapeAnimationState) {
        shapeAnimationState.getClass();
        HighlightSpec defaultSpring = HighlightSpec.DEFAULT;
        float floatValue = this.state.springValue();
        float f = defaultSpring.stiffness;
        ColorSpec colorSpec = defaultSpring.color;
        colorSpec.getClass();
        // Keeps the default stiffness and color and replaces only the middle argument with the
        // current springValue.
        return new HighlightSpec(f, floatValue, colorSpec);
    }

    private Unit invoke_element5(LayerPropertyScope layerScope) {
        layerScope.getClass();
        layerScope.setScaleX(((Number) this.state.scaleX.getCurrent()).floatValue());
        layerScope.setScaleY(((Number) this.state.scaleY.getCurrent()).floatValue());
        // Deformation 10 gives 1, and 0.75 clamps to 0.2, so scaleX becomes base / 0.8 and scaleY
        // base * 0.8; deformation 2 gives base / 0.85 and base * 0.95.
        float floatValue = ((Number) this.state.deformation.getCurrent()).floatValue() / 10.0f;
        // The clamp keeps the divisor between 0.8 and 1.2, so it is never zero, and the base
        // scales must be set first because these lines read them back.
        layerScope.setScaleX((layerScope.getScaleX() / (1.0f - FlipStatusUtilsKt.clampFloat(floatValue * 0.75f, -0.2f, 0.2f))));
        layerScope.setScaleY((1.0f - FlipStatusUtilsKt.clampFloat(floatValue * 0.25f, -0.2f, 0.2f)) * layerScope.getScaleY());
        return UnitResult.INSTANCE;
    }
}
