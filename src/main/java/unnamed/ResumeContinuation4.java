/*
 * Continuation that holds resume state for an OwnerDelegate's suspending handle call and re-enters
 * that call when it is resumed.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationBase {

    public final OwnerDelegate owner;

    public ResumeContinuation4(OwnerDelegate owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    public long savedX;
    public long savedY;
    public Object savedInput;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        savedInput = result;
        // Sets the top bit of labelBits, then re-enters handle with zero for both long arguments,
        // passing this object so its saved fields are reachable.
        labelBits = labelBits | Integer.MIN_VALUE;
        return owner.handle(0L, 0L, this);
    }
}
