package unnamed;

/**
 * Continuation for NotificationDigest.suspendInvoke. resume stores the value and then calls
 * suspendInvoke again, passing this object.
 */
public final class SuspendResult extends ContinuationBase {
    public final NotificationDigest scope;
    public int state;
    public Object result;
    public long offset;

    public SuspendResult(NotificationDigest scope, ContinuationBase completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // flag the continuation as resumed so the suspend call picks up the stored result
        this.state |= Integer.MIN_VALUE;
        return this.scope.suspendInvoke(0L, 0L, this);
    }
}
