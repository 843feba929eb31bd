/*
 * A coroutine frame for ChangedFlags.execute: on resumption it stores the result, sets the label's
 * sign bit and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation5 extends ContinuationBase {
    public SuspendHost host;
    public Object result;
    public int label;

    public ResumeContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed frame as opposed to a first call.
        this.label |= Integer.MIN_VALUE;
        return ChangedFlags.execute(null, this);
    }
}
