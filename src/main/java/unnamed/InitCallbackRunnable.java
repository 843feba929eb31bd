/*
 * Copies init callbacks and, when run, fills in each entry's result from one result code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunnable implements Runnable
{
    public final int resultCode;
    public final ArrayList callbacks;

    /**
     * unrecoverableFailure is accepted but not kept. The list is copied, so later changes to the
     * caller's list do not affect run.
     */
    public InitCallbackRunnable(final List<CallbackEntry> initCallbacks, final int resultCode, final Throwable unrecoverableFailure)
    {
        Checks.notNull(initCallbacks, "initCallbacks cannot be null");
        callbacks = new ArrayList(initCallbacks);
        this.resultCode = resultCode;
    }

    @Override
    public final void run()
    {
        final ArrayList listenersRef = callbacks;
        final int listenerCount = listenersRef.size();
        // Only code 1 counts as ready: each entry's flag is set true and its result becomes a
        // ReadyResult. Any other code sets each result to ActionConstants.NONE and leaves the
        // flags alone.
        if(resultCode != 1)
        {
            for(int i = 0; i < listenerCount; ++i)
            {
                final CallbackEntry listenerHolder = (CallbackEntry)listenersRef.get(i);
                listenerHolder.result.value = ActionConstants.NONE;
            }

        }
        else
        {
            for(int i = 0; i < listenerCount; ++i)
            {
                final CallbackEntry listenerHolder = (CallbackEntry)listenersRef.get(i);
                listenerHolder.flag.setValue(Boolean.TRUE);
                listenerHolder.result.value = new ReadyResult(true);
            }

        }
    }
}
