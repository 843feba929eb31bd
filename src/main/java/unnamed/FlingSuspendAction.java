package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies merged by kind, launched with a captured value and a float. PanelAnimationLambda launches kind 3
 * when a drag ends, with its PreviewStyle and the release velocity as a fraction of the value range (presumably the
 * settle/fling animation); that body is not in the first commit.
 */
public final class FlingSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final float velocity;
    public final int kind;

    public FlingSuspendAction(Object first, float velocity, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.velocity = velocity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FlingSuspendAction(first, velocity, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FlingSuspendAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("FlingSuspendAction kind " + kind + " is not in the first commit");
    }
}
