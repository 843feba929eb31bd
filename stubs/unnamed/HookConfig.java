// Stands in for AndroidX concurrent-futures' AbstractResolvableFuture (Guava's AbstractFuture): the
// three fields its atomic helpers swap (listeners, value, waiters) and the cancellation-cause flag.
package unnamed;

public class HookConfig {
    /** GENERATE_CANCELLATION_CAUSES: cancellations carry a fresh cause instead of a shared one. */
    public static final boolean disableSharedInstances =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    /** The result once set, else null. */
    public volatile Object value;
    /** The head of the listener stack; KeyState.SENTINEL once the listeners have run. */
    public volatile Object sentinel;
    /** The head of the stack of threads waiting in get(). */
    public volatile QueueNode owner;
}
