package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state object of a suspend function: Kotlin's {@code ContinuationImpl}, under the short name
 * the code uses; {@code q} is {@code invokeSuspend}.
 */
public abstract class jt extends ContinuationImpl {
    public jt(Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
