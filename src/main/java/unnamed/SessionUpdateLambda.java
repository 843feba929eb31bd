package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies merged by the shortened build into one suspend lambda, told apart by kind. Kind 10
 * is what MultiStepLambda launches on the module detail animation after a pager change; its body is
 * not in the first commit.
 */
public final class SessionUpdateLambda extends SuspendContinuationD implements Function2<Object, Object, Object> {
    public final int kind;
    public final AnimatableState state;

    public SessionUpdateLambda(AnimatableState state, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new SessionUpdateLambda(state, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SessionUpdateLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new IllegalStateException("SessionUpdateLambda kind " + kind + " is not in the first commit");
    }
}
