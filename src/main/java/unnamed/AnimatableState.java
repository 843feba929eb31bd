/*
 * Holds the state of one value animation: the animation field built from the converter and initial
 * value, observable running and current-value states, a lock, and bounds that depend on the
 * vector's dimension. runAnimation and snapTo both hand their work to SerialLock.runLocked on the
 * same mutex, so the two kinds of update go through one lock. coerceInBounds clamps a value one
 * component at a time through the converter, and resetAnimation clears the velocity and running
 * state between runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimatableState {
    public final cb animation;
    public final MutableValue isRunning;
    public final MutableValue currentValue;
    public final SerialLock mutex;
    public final VectorConverter converter;
    public final ValueVector lowerBound;
    public final ValueVector upperBound;
    public final ValueVector minVector;
    public final ValueVector maxVector;

    public final Object targetValue;

    /**
     * Starts isRunning at false and currentValue at initialValue, then picks the default bounds
     * from the runtime type of the animation's velocity vector.
     */
    public AnimatableState(
            Object initialValue,
            VectorConverter converter,
            Object targetValue
    ) {
        this.converter = converter;
        this.targetValue = targetValue;
        this.animation = new cb(
                converter,
                initialValue,
                null,
                60
        );
        this.isRunning = ComposeHelpersKt.createState(false);
        this.currentValue = ComposeHelpersKt.createState(initialValue);
        this.mutex = new SerialLock();

        new TransitionTarget(targetValue);
        ValueVector vector = animation.velocityVector;

        // Default bounds depend on the vector's dimension.
        ValueVector min;
        ValueVector max;
        if (vector instanceof ValueVector1D) {
            min = VectorBounds.LOWER_1D;
            max = VectorBounds.UPPER_1D;
        } else if (vector instanceof ValueVector2D) {
            min = VectorBounds.LOWER_2D;
            max = VectorBounds.UPPER_2D;
        } else if (vector instanceof ValueVector3D) {
            min = VectorBounds.LOWER_3D;
            max = VectorBounds.UPPER_3D;
        } else {
            min = VectorBounds.LOWER_4D;
            max = VectorBounds.UPPER_4D;
        }

        // minVector and maxVector keep the defaults, and lowerBound and upperBound start equal to
        // them; coerceInBounds compares the two pairs to decide whether to clamp at all.
        this.minVector = min;
        this.maxVector = max;
        this.lowerBound = min;
        this.upperBound = max;
    }

    /**
     * A mask with bit value 4 set replaces targetValue with null; no other bit is read.
     */
    public AnimatableState(
            Object initialValue,
            VectorConverter converter,
            Object targetValue,
            int mask
    ) {
        this(initialValue,
                converter,
                (mask & 4) != 0 ? null : targetValue);
    }

    /**
     * Returns the same object when no component lies outside the bounds. Example: with 1D bounds 0
     * and 1, a value whose vector is 1.5 is clamped to 1.0 and converted back into a value.
     */
    public static final Object coerceInBounds(
            AnimatableState state,
            Object value
    ) {
        VectorConverter converter = state.converter;
        ValueVector upperBound = state.upperBound;
        ValueVector lowerBound = state.lowerBound;
        // While both bounds equal the defaults, the value is returned without being converted.
        if (!ActionConstants.areEqual(lowerBound, state.minVector)
                || !ActionConstants.areEqual(upperBound, state.maxVector)) {
            Object i = converter.toVector.invoke(value);
            ValueVector vector = (ValueVector) i;
            int count = vector.size();

            boolean changed = false;
            for (int i3 = 0; i3 < count; i3++) {
                boolean below = vector.get(i3) < lowerBound.get(i3);
                boolean above = vector.get(i3) > upperBound.get(i3);
                if (below || above) {
                    changed = true;
                    float value1 = RangeUtils.clampFloat(
                            vector.get(i3),
                            lowerBound.get(i3),
                            upperBound.get(i3)
                    );
                    vector.set(i3, value1);
                }
            }
            // Only a vector with at least one clamped component is converted back, so an in-range
            // value keeps its identity.
            if (changed) {
                return converter.fromVector.invoke(vector);
            }
        }

        return value;
    }

    /**
     * Calls reset on the velocity vector and stores Long.MIN_VALUE as the last frame time, which a
     * later runAnimation reads as its initialStartTime.
     */
    public static final void resetAnimation(AnimatableState state) {
        cb animation = state.animation;
        animation.velocityVector.reset();
        animation.lastFrameTimeNanos = Long.MIN_VALUE;
        state.isRunning.setValue(false);
    }

    /**
     * Builds a TargetAnimation from the current value and targetValue, then runs an AnimationBody
     * under the mutex and returns whatever runLocked returns. A mask with bit value 8 set drops
     * anim to null.
     */
    public static Object runAnimation(
            AnimatableState state,
            Object targetValue,
            Transformer transitionSpec,
            BodyLambda anim,
            Continuation continuation,
            int mask
    ) {
        // The velocity vector is turned into a value here and back into a vector for the
        // TargetAnimation's last argument.
        Object startValue = state.converter.fromVector.invoke(state.animation.velocityVector);
        BodyLambda animationTaken = (mask & 8) != 0 ? null : anim;

        Object current = state.getCurrentValue();
        VectorConverter converter = state.converter;
        TargetAnimation targetAnim = new TargetAnimation(
                transitionSpec,
                converter,
                current,
                targetValue,
                (ValueVector) converter.toVector.invoke(startValue)
        );

        long initialStartTime = state.animation.lastFrameTimeNanos;
        return SerialLock.runLocked(
                state.mutex,
                new AnimationBody(
                        state,
                        startValue,
                        targetAnim,
                        initialStartTime,
                        animationTaken,
                        null
                ),
                continuation
        );
    }

    public final Object getCurrentValue() {
        return this.animation.valueState.getValue();
    }

    /**
     * SnapBody does the work under the same mutex that runAnimation uses. The result is
     * COROUTINE_SUSPENDED when the locked call suspends and Unit otherwise, so the caller never
     * sees SnapBody's own return value.
     */
    public final Object snapTo(Continuation suspender, Object value) {
        Object result = SerialLock.runLocked(
                this.mutex,
                new SnapBody(
                        this,
                        value,
                        null
                ),
                suspender
        );
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.VALUE;
    }

    // The current value under the name the drag panel (PanelAnimationLambda) reads it by.
    public final Object getCurrent() {
        return getCurrentValue();
    }
}
