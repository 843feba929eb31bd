package unnamed;

/**
 * Continuation for NotificationDigest.onPostFling. invokeSuspend stores the value and then calls
 * onPostFling again, passing this object.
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
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed so the suspend call picks up the stored result
        this.state |= Integer.MIN_VALUE;
        return this.scope.onPostFling(0L, 0L, this);
    }
}
