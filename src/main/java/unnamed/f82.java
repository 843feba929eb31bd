package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda: Kotlin's {@code SuspendLambda}, under the short name the code uses;
 * {@code o(completion, value)} is {@code create(value, completion)} and {@code q} is
 * {@code invokeSuspend}.
 */
public abstract class f82 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public f82(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation o(Continuation completion, Object value);

    public abstract Object q(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return o(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
