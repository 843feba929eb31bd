/*
 * Resumes a suspended SuspendHelper.run call by storing the incoming result, setting the top bit
 * of stateBits and calling run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationBase {

    public SuspendHost frame;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= 0x80000000; // Int.MIN_VALUE
        return SuspendHelper.run(null, this);
    }

    public SuspendContinuation3(Continuation completion) {
        super(completion);
    }
}
