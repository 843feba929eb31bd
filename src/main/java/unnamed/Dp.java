package unnamed;

/**
 * Static helpers the shortened build merged under this name; here kotlinx.coroutines'
 * {@code MutableStateFlow(value)}.
 */
public final class Dp {
    private Dp() {
    }

    public static ListenerScope stateOf(Object initial) {
        return new ListenerScope(initial);
    }

    /** The CLOSED marker of the concurrent linked lists: the next link of a closed node. */
    public static final kotlinx.coroutines.internal.Symbol CLOSED = new kotlinx.coroutines.internal.Symbol("CLOSED");

    /** Kotlin's TypeIntrinsics.throwCce: a ClassCastException naming the requested type. */
    public static void throwCast(Object value, String className) {
        kotlin.jvm.internal.TypeIntrinsics.throwCce(value, className);
    }


    /** A notification's determinate progress as a fraction of its maximum; -1 when it shows none. */
    public static float getProgress(android.app.Notification notification) {
        android.os.Bundle extras = notification.extras;
        if (extras == null || extras.getBoolean(android.app.Notification.EXTRA_PROGRESS_INDETERMINATE, false)) {
            return -1f;
        }
        int max = extras.getInt(android.app.Notification.EXTRA_PROGRESS_MAX, 0);
        if (max <= 0) {
            return -1f;
        }
        return extras.getInt(android.app.Notification.EXTRA_PROGRESS, 0) / (float) max;
    }
}
