package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The onPress callback PointerInputAction hands detectTapGestures (a suspend PressGestureScope.(Offset) -> Unit
 * over the scope provider, a state and a coroutine delegate). Its body is not in the sources; the pointer-input
 * stand-in delivers no pointer events, so it is never called.
 */
public final class ScopeRunner extends SuspendContinuationD implements SuspendLauncher {
    public final ScopeProvider scopeProvider;
    public final LazyHolder2 state;
    public final CoroutineDelegate delegate;

    public ScopeRunner(ScopeProvider scopeProvider, LazyHolder2 state, CoroutineDelegate delegate, Continuation completion) {
        super(3, completion);
        this.scopeProvider = scopeProvider;
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object pressScope, Object position, Object completion) {
        throw new IllegalStateException("ScopeRunner (onPress) is not written: its body is not known");
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new IllegalStateException("ScopeRunner (onPress) is not written: its body is not known");
    }
}
