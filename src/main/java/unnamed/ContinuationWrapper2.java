/*
 * Continuation for MotionAnimator.animate. On resume it saves the result, sets label's sign bit,
 * and calls animate again with null and zero arguments so the call resumes from the state saved
 * here.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationBase
{
    public Object result;
    public int label;
    public final MotionAnimator host;

    public ContinuationWrapper2(final MotionAnimator host, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MotionAnimator.animate(this.host, null, 0.0f, 0.0f, null, this);
    }
}
