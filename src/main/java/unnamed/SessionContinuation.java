// The continuation frame of ViewScopeHolder.runSession (a suspend function returning Nothing): label 1 is
// the resume after the session mutex's body, which can only end in a failure.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SessionContinuation extends ContinuationBase {
    public final Object owner;
    public Object result;
    public int label;

    public SessionContinuation(Object owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // What runSession does when resumed at label 1: the body returns Nothing, so only a failure
        // can come back; anything else is unreachable.
        ResultChecks.throwOnFailure(obj);
        Logger2.failUnreachable();
        return null;
    }
}
