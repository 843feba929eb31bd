/*
 * Suspend state for a call on SuspendOwner, holding token, result and a flags word across
 * suspension.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
    public TimestampedFlag token;
    public Object result;
    public int iconPaddingPx;
    public final SuspendOwner owner;

    public CoroutineContinuation(SuspendOwner continuation, ContinuationBase supersticherController) {
        super(supersticherController);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of iconPaddingPx is set; its other bits stay as they were before
        // resume is re-entered with this continuation.
        this.iconPaddingPx |= Integer.MIN_VALUE;
        return SuspendOwner.resume(this.owner, null, this);
    }

}
