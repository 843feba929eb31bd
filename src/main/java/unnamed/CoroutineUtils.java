package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.DispatchedCoroutine;

/** The project's copy of kotlinx's updateUndispatchedCompletion, for its ThreadLocalContextElement. */
public final class CoroutineUtils {
    /** kotlinx's internal UndispatchedMarker (package-private there), the key withContext adds. */
    private static final CoroutineContext.Key<?> UNDISPATCHED_MARKER = undispatchedMarker();

    private CoroutineUtils() {
    }

    @SuppressWarnings("unchecked")
    private static CoroutineContext.Key<?> undispatchedMarker() {
        try {
            return (CoroutineContext.Key<?>) Class.forName("kotlinx.coroutines.UndispatchedMarker").getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * When the continuation was started undispatched (its context has the marker), finds the
     * undispatched coroutine up its caller frames and has it save the context and old thread state
     * to restore later; null otherwise.
     */
    public static ThreadLocalContextElement createUndispatched(Continuation continuation, CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        if (UNDISPATCHED_MARKER == null || context.get((CoroutineContext.Key) UNDISPATCHED_MARKER) == null) {
            return null;
        }
        ThreadLocalContextElement completion = undispatchedCompletion((CoroutineStackFrame) continuation);
        if (completion != null) {
            completion.setThreadValue(context, oldValue);
        }
        return completion;
    }

    /** Walks the caller frames to the nearest undispatched coroutine; a dispatched one ends the walk. */
    public static ThreadLocalContextElement undispatchedCompletion(CoroutineStackFrame frame) {
        while (true) {
            if (frame instanceof DispatchedCoroutine) {
                return null;
            }
            CoroutineStackFrame caller = frame.getCallerFrame();
            if (caller == null) {
                return null;
            }
            if (caller instanceof ThreadLocalContextElement) {
                return (ThreadLocalContextElement) caller;
            }
            frame = caller;
        }
    }
}
