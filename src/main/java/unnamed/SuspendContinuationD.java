package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend lambda: Kotlin's {@code SuspendLambda}, under the name the code uses. */
public abstract class SuspendContinuationD extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendContinuationD(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** {@code create(value, completion)} under its short name; the lambdas override it. */
    public Continuation o(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    /** create with the arguments in (completion, value) order, as some lambdas declare it. */
    public Continuation create(Continuation completion, Object value) {
        return o(completion, value);
    }
}
