/*
 * Holds the saved values of a suspending collectFlow call and re-enters that call when resumed
 * with a result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState3 extends ContinuationBase {
    public AnimationCallback owner;
    public LongHolder flowCollector;
    public StateContainer stateHolder;
    public long offset;
    public int label;
    public Object resultValue;

    public ContinuationState3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object last) {
        this.resultValue = last;
        // ORs in the sign bit and keeps the low bits, so label 2 becomes 0x80000002; collectFlow
        // gets only nulls, zero and this, so it must take its state from these fields.
        this.label |= Integer.MIN_VALUE;

        return ChangedFlags.collectFlow(null, null, null, 0, this);
    }
}
