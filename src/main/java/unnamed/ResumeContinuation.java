/*
 * A continuation frame for a suspending call. invokeSuspend stores the resumed result and sets the
 * top bit of label, which in the Kotlin continuation convention marks a resumption, then enters
 * SuspendSupport.awaitSafe again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    public SuspendHost owner;
    public PointerPass lock;
    public Object result;
    public int label;

    public ResumeContinuation(Continuation mark) {
        super(mark);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendSupport.awaitSafe(null, null, this);
    }
}
