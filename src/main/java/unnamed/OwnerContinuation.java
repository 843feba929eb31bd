/*
 * Continuation that resumes LayoutInfoHolder.measure: it stores the result, sets the top bit of
 * label, and calls measure again with zero arguments and itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public final LayoutInfoHolder owner;
    public Object result;
    public int label;

    public OwnerContinuation(LayoutInfoHolder layoutNodeWrapper, ContinuationBase continuation) {
        super(continuation);
        owner = layoutNodeWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.measure(0, 0, this);
    }

}
