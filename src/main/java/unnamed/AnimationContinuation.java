/*
 * Saved state for one suspended animateStep call: on resumption it keeps the result, marks the
 * label and re-enters animateStep with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimationContinuation extends ContinuationBase
{
    public Object lastValue;
    public int resumeLabel;
    public PointerPass flow;
    public SuspendHost scope;

    public AnimationContinuation(final Continuation completion)
    {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result)
    {
        lastValue = result;
        // Sets the sign bit, so resumeLabel is negative whatever state number it held.
        resumeLabel |= Integer.MIN_VALUE;
        return AnimationCoroutines.animateStep(null, null, this);
    }
}
