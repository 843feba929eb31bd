package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend lambda: Kotlin's {@code SuspendLambda}, under the name the code uses. */
public abstract class SuspendContinuationD extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendContinuationD(int arity, Continuation completion) {
        super(arity, completion);
    }
}
