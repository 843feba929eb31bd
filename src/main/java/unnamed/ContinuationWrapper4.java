/*
 * Continuation frame that, when resumed, stores the result in arg, sets the sign bit of label to
 * mark the resumption, and re-enters delegate.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper4 extends ContinuationBase {
    public final SuspendDelegate delegate;
    public int label;
    public Object arg;

    public ContinuationWrapper4(SuspendDelegate delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.arg = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resume(null, this);
    }
}
