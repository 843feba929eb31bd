/*
 * Coroutine body that starts the captured IconState when the captured flag is set, and otherwise
 * does nothing. invoke builds a fresh copy bound to the given continuation through create, then
 * runs it at once. invokeSuspend never suspends, so each call finishes synchronously and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ConfigCollector extends SuspendContinuationD implements Function2<Object, Object, Object> {
    public final boolean shouldStart;
    public final IconState controller;

    public ConfigCollector(boolean path, IconState startPoint, Continuation continuation) {
        super(2, continuation);
        this.shouldStart = path;
        this.controller = startPoint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeProvider scopeProvider = (ScopeProvider) obj;
        // The first argument is only cast here; create ignores it and copies shouldStart and
        // controller into the new instance.
        ConfigCollector configCollector = (ConfigCollector) create((Continuation) obj2, scopeProvider);
        Unit unit = Unit.INSTANCE;
        configCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ConfigCollector(this.shouldStart, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Dimens2.throwOnFailure(obj);
        if (this.shouldStart) {
            IconState cameraController = this.controller;
            IconState.start(cameraController);
        }
        return Unit.INSTANCE;
    }
}
