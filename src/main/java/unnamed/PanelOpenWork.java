package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A merged suspend lambda launched when the panel opens (PanelToggleContinuation index 0, kind 0:
 * over the panel state and an animation callback). Its bodies are not in the first commit.
 */
public final class PanelOpenWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public PanelOpenWork(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PanelOpenWork(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PanelOpenWork) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("PanelOpenWork kind " + kind + " is not in the first commit");
    }
}
