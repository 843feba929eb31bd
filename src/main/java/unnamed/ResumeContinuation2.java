/*
 * Continuation frame for SuspendHost.continueWork. invokeSuspend stores the resumed result in this
 * frame, marks state and then re-enters continueWork with the same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationBase
{
    public Object result;
    public int state;
    public final SuspendHost owner;
    
    public ResumeContinuation2(final SuspendHost owner, final ContinuationBase arg) {
        super(arg);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the top bit of state and leaves its lower bits as they
        // were.
        this.state |= Integer.MIN_VALUE;
        return SuspendHost.continueWork(this.owner, this);
    }
}
