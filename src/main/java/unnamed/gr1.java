package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * A continuation bound to the empty context: Kotlin's {@code RestrictedContinuationImpl}, under the
 * short name the code uses; {@code q} is {@code invokeSuspend}.
 */
public abstract class gr1 extends RestrictedContinuationImpl {
    public gr1(Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
