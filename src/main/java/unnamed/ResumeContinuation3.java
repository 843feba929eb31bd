/*
 * Coroutine frame for SuspendLambdaHost.checkActivation: its fields hold values that must survive
 * a suspension, and invokeSuspend stores the resumed result, marks labelBits, and calls
 * checkActivation again with null and this frame.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationBase
{
    public Object result;
    public int labelBits;
    public ListenerEntry flowState;
    public String key;
    public SharedPreferences prefs;
    public final SuspendLambdaHost repository;

    public ResumeContinuation3(SuspendLambdaHost repository, Continuation continuation)
    {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Integer.MIN_VALUE is only the sign bit, so OR-ing it leaves the lower label bits as they
        // were.
        labelBits |= Integer.MIN_VALUE;
        return repository.checkActivation(null, this);
    }
}
