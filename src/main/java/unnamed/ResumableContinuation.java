/*
 * A continuation frame for a SuspendingTask: on resume it stores the result, sets the sign bit of
 * label, and re-enters owner.runSuspending with itself.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendingTask owner;

    public ResumableContinuation(SuspendingTask suspendingTask, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendingTask;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label keep whatever state runSuspending
        // stored there.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}
