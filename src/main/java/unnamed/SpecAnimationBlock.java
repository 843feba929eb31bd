package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The body of Compose foundation's DefaultFlingBehavior.performFling (run inside the fling's motion
 * duration scale): with a velocity above 1 px/s the scroll decays to rest, scrolling by the distance
 * its decay spec gives; the velocity left over is returned (all of it when the scroll stopped short
 * of that distance, as at an edge, else 0). No frames run here, so the distance is scrolled in one
 * step. A velocity of 1 px/s or less is returned as it is.
 */
public final class SpecAnimationBlock extends SuspendContinuationD implements Function2<Object, Object, Object> {
    public final float velocity;
    public final AnimationSource owner;
    public final MotionScope scope;

    public SpecAnimationBlock(float velocity, AnimationSource owner, MotionScope scope, Continuation completion) {
        super(2, completion);
        this.velocity = velocity;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new SpecAnimationBlock(this.velocity, this.owner, this.scope, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((SpecAnimationBlock) o((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        float velocity = this.velocity;
        if (Math.abs(velocity) <= 1.0f) {
            return velocity;
        }
        float distance = this.owner.source.targetValue(0.0f, velocity);
        float consumed = this.scope.a(distance);
        return Math.abs(distance - consumed) > 0.5f ? velocity : 0.0f;
    }
}
