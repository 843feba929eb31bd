package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' {@code joinAll(vararg jobs)} under the name the code uses. */
public final class SuspendOps {
    private SuspendOps() {
    }

    /** Waits until every job has completed, one after another. */
    public static Object process(Object jobs, Continuation continuation) {
        return AwaitKt.joinAll((Job[]) jobs, continuation);
    }
}
