package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body Animatable.animateTo runs under its mutex (AnimatableState.runAnimation). No frames are
 * drawn here, so the animation ends at once: the state takes the target (clamped into the
 * bounds), block sees that one frame, and the animation ends. It never suspends.
 */
public final class AnimationBody implements Function1 {
    public final AnimatableState state;
    public final Object initialVelocity;
    public final TargetAnimation animation;
    public final long startTime;
    public final BodyLambda block;

    public AnimationBody(AnimatableState state, Object initialVelocity, TargetAnimation animation, long startTime,
            BodyLambda block, Continuation completion) {
        this.state = state;
        this.initialVelocity = initialVelocity;
        this.animation = animation;
        this.startTime = startTime;
        this.block = block;
    }

    @Override
    public Object invoke(Object continuation) {
        cb animationState = state.animation;
        animationState.velocityVector = (ValueVector) state.converter.toVector.invoke(initialVelocity);
        state.currentValue.setValue(animation.targetValue);
        state.isRunning.setValue(true);
        Object clamped = AnimatableState.coerceInBounds(state, animation.targetValue);
        animationState.value = clamped;
        animationState.valueState.setValue(clamped);
        animationState.velocityVector.reset();
        if (block != null) {
            block.invoke(state);
        }
        AnimatableState.resetAnimation(state);
        return kotlin.Unit.INSTANCE;
    }
}
