package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies merged by kind, launched with one captured value. PanelAnimationLambda launches kind 4 at a drag's
 * start over its PreviewStyle (presumably the press animation), and AnimateTransitionCoroutine over its
 * controller; that body is not in the first commit.
 */
public final class ScopedSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final int kind;

    public ScopedSuspendAction(Object first, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ScopedSuspendAction(first, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScopedSuspendAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("ScopedSuspendAction kind " + kind + " is not in the first commit");
    }
}
