package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public final SuspendingOwner owner;
    public Object saved;
    public Object result;
    public int label;

    public SuspendContinuation2(SuspendingOwner suspendingOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendingOwner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the low bits that hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return SuspendingOwner.run(this.owner, this);
    }
}
