package unnamed;

/**
 * kotlinx.coroutines' updateThreadContext/restoreThreadContext for the project's context copy. The
 * copy holds no thread-context elements (kotlinx's ThreadContextElement only lives in a real
 * CoroutineContext), so there is nothing to install: update answers null and restore does nothing.
 */
public final class ThreadContextUtils {
    private ThreadContextUtils() {
    }

    public static Object update(LayoutModifierChain context, Object countOrElement) {
        return null;
    }

    public static void restore(LayoutModifierChain context, Object oldState) {
    }
}
