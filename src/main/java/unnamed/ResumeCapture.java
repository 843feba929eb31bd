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
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the result and sets the sign bit of `labelBits` before re-entering `execute` with
        // this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return coroutine.execute(null, this);
    }

    /**
     * The owner of the suspend function execute that this frame re-enters. The CoroutineOwner stub is
     * another class (the platform magnifier), so this one is declared here. What execute does is not in
     * the first commit: entering or resuming it throws.
     */
    public static final class CoroutineOwner {
        public final Object execute(Object argument, Continuation continuation) {
            throw new IllegalStateException("CoroutineOwner.execute (the suspend function of ResumeCapture) is not in the first commit");
        }
    }
}
