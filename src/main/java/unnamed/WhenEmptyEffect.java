package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The two effects ContentLambda2 kind 2 launches (LaunchedEffect keyed on the state's target) over a
 * WhenEmptyState: kinds 0 and 1. Their bodies are not in the first commit, so running either throws.
 */
public final class WhenEmptyEffect extends SuspendLambda implements ek0 {
    public final WhenEmptyState state;
    public final int kind;

    public WhenEmptyEffect(WhenEmptyState state, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new WhenEmptyEffect(state, completion, kind);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return ((WhenEmptyEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("WhenEmptyEffect kind " + kind + " is not in the first commit");
    }
}
