package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block ComposableHost (the text context menu provider) runs under its lock (kind 1): it makes
 * the session the one shown (the host's state), waits until the session is closed, and clears the
 * shown session again however the wait ends.
 */
public final class ProcessingAction extends SuspendLambda implements Function1<Object, Object> {
    public final ComposableHost host;
    public final ScopeCloser2 session;
    public final int kind;
    public int label;

    public ProcessingAction(ComposableHost host, ScopeCloser2 session, Continuation completion, int kind) {
        super(1, completion);
        this.host = host;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new ProcessingAction(host, session, completion, kind);
    }

    @Override
    public Object invoke(Object completion) {
        return ((ProcessingAction) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    host.state.setValue(session);
                    label = 1;
                    Object awaited = session.completion.await(this);
                    if (awaited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        // Still shown: the state is cleared when the wait resumes.
                        return awaited;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            host.state.setValue(null);
            return Unit.INSTANCE;
        } catch (Throwable error) {
            host.state.setValue(null);
            throw error;
        }
    }
}
