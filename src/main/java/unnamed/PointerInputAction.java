/*
 * Handles pointer input by building a fresh ScopeRunner and SuspendBlock on each invoke and
 * running them through ActionRunner.runScoped with the caller's continuation. The first three
 * fields feed the ScopeRunner, lazySecond travels inside an ActionOwnerHolder, and the pointer
 * scope is passed both directly and wrapped in a ScopeWrapper.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputAction implements PointerInputEventHandler {
    public ScopeProvider scopeProvider;
    public LazyHolder2 lazyFirst;
    public CoroutineDelegate delegate;
    public LazyHolder2 lazySecond;

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        ScopeRunner scopeRunner = new ScopeRunner(this.scopeProvider, this.lazyFirst,
                this.delegate, null);

        LazyHolder2 actionRef = this.lazySecond;

        ActionOwnerHolder actionOwnerHolder = new ActionOwnerHolder(27);
        actionOwnerHolder.value = actionRef;
        VarHandle.storeStoreFence();

        SuspendLauncher launcher = LauncherDefaults.instance;

        ScopeWrapper scopeWrapper = new ScopeWrapper(pointerScope);

        SuspendBlock invocation = new SuspendBlock(pointerScope, scopeRunner,
                actionOwnerHolder, scopeWrapper, null, 9);

        Object result = ActionRunner.runScoped(invocation, continuation);
        CoroutineSingletons state = CoroutineState.COROUTINE_SUSPENDED;
        Unit defaultReturn = Unit.INSTANCE;
        // Any result except the suspended marker is replaced by Unit, so invoke returns either
        // that marker or Unit.
        if (result != state) {
            result = defaultReturn;
        }
        if (result == state) {
            return result;
        }
        return defaultReturn;
    }
}
