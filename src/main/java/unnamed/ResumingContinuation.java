/*
 * Continuation whose result and label fields carry state for SuspendHost.suspendStep, which it
 * calls again on every resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

// Continuation that re-enters the parent's suspending step.
public final class ResumingContinuation extends ContinuationBase {
    public Job callback;
    public Object result;
    public int label;
    public final SuspendHost parent;

    public ResumingContinuation(SuspendHost parent, ContinuationBase suspendChain) {
        super(suspendChain);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, which is
        // Integer.MIN_VALUE + 1.
        this.label = label | Integer.MIN_VALUE;
        return parent.suspendStep(0L, null, this);
    }
}
