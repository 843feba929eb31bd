/*
 * Continuation frame for SuspendOps.process that keeps items, index, count and the resumed result
 * across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation2 extends ContinuationBase {
    public Object[] items;
    public int index;
    public int count;
    public Object result;
    public int label;

    public CoroutineContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so process can tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.process(null, this);
    }
}
