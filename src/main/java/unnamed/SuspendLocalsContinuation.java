/*
 * Resumption record for owner.a, whose extra fields hold a state, an index, a label and a locals
 * array across a suspension. q stores the result, sets the top bit of labelBits and calls a again.
 */
package unnamed;

public final class SuspendLocalsContinuation extends jt {
    public int labelBits;
    public final xh owner;

    public StateDelegate state;
    public Object result;
    public int savedIndex;
    public int savedLabel;
    public Object[] savedLocals;

    public SuspendLocalsContinuation(xh owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.a(null, this);
    }
}
