package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

// Continuation that forwards results to its delegate and reports its own context.
public final class DelegatingWrapper implements Continuation, CoroutineStackFrame {
    public Continuation delegate;

    public CoroutineContext context;

    /**
     * Yields the delegate only when it also implements CoroutineStackFrame, otherwise null.
     */
    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation value = delegate;
        if (value instanceof CoroutineStackFrame) return (CoroutineStackFrame) value;
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
