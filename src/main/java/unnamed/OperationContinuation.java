/*
 * Resumption state for SuspendOperation.execute: it stores the resumed result, sets the label's
 * top bit and re-enters execute with itself.
 */
package unnamed;

public final class OperationContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public OperationContinuation(SuspendOperation owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
