package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeCapture extends ContinuationBase {
    public Object result;
    public ResumeState owner;
    public int labelBits;
    public final CoroutineOwner coroutine;

    public ResumeCapture(CoroutineOwner coroutine, Continuation completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        // Keeps the result and sets the sign bit of `labelBits` before re-entering `execute` with
        // this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return coroutine.execute(null, this);
    }
}
