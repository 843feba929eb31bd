package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine BoundReferenceLambda launches for a packed position (kind 2 from its kind 1, kind 1 from
 * its other kinds), over the OffsetHandler. The bodies of both kinds are not in the first commit, so
 * running either throws.
 */
public final class OffsetLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OffsetHandler handler;
    public final long position;
    public final int kind;

    public OffsetLaunchTask(OffsetHandler handler, long position, Continuation completion, int kind) {
        super(2, completion);
        this.handler = handler;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new OffsetLaunchTask(handler, position, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OffsetLaunchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("OffsetLaunchTask kind " + kind + " is not in the first commit");
    }
}
