/*
 * Saved state of a suspended FlowCoroutines.collect call. Its fields keep the collector, scope,
 * emitter, index, flow state and amount across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineState2 extends ContinuationBase
{
    public Object lastValue;
    public int resumeLabel;
    public PointerPass collector;
    public SuspendHost scope;
    public LongHolder emitter;
    public int index;
    public FlowState flowState;
    public float amount;

    public CoroutineState2(final Continuation completion)
    {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result)
    {
        lastValue = result;
        // Sets the sign bit, so resumeLabel is negative whatever state number it held before
        // re-entering collect.
        resumeLabel |= Integer.MIN_VALUE;
        return FlowCoroutines.collect(null, null, null, this);
    }
}
