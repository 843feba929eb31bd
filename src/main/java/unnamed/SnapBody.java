package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body Animatable.snapTo runs under its mutex: any running animation ends, and the value
 * (clamped into the bounds) becomes both the current and the target value. It never suspends.
 */
public final class SnapBody implements Function1 {
    public final AnimatableState state;
    public final Object targetValue;

    public SnapBody(AnimatableState state, Object targetValue, Continuation completion) {
        this.state = state;
        this.targetValue = targetValue;
    }

    @Override
    public Object invoke(Object continuation) {
        AnimatableState.resetAnimation(state);
        Object clamped = AnimatableState.coerceInBounds(state, targetValue);
        state.animation.value = clamped;
        state.animation.valueState.setValue(clamped);
        state.currentValue.setValue(clamped);
        return kotlin.Unit.INSTANCE;
    }
}
