/*
 * Continuation frame for SuspendFunctions.resume: on resumption it stores the result in value,
 * sets the sign bit of label and re-enters resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendState extends ContinuationBase {
    public SuspendHost stateHolder;
    public BodyLambda block;
    public Object value;
    public int label;

    public SuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.resume(null, 0L, null, this);
    }
}
