/*
 * Resumption record for owner.m: q saves the resumed value, sets the top bit of labelBits and
 * calls m again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends jt {
    public int labelBits;
    public final xe0 owner;

    public Object result;

    public SuspendContinuation(xe0 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.m(null, this);
    }
}
