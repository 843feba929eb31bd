/*
 * Runs a suspending step through a delegate and reduces its outcome to either suspended or Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineDelegate
{
    public SuspendRunner delegate;

    public final Object runSuspend(final CoroutineSession flowState, final Continuation completion)
    {
        final Object result = delegate.execute(flowState, completion);
        // The suspension marker is passed back so the caller suspends too. Any finished result is
        // dropped and Unit is returned instead.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final boolean isSupported(final CoroutineSession flowState)
    {
        return delegate.supports(flowState);
    }
}
