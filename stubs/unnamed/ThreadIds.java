// Stand-in for Compose runtime's MainThreadId: the id of the thread of the main looper (-1 when there is none).
package unnamed;

import android.os.Looper;

public final class ThreadIds {
    private ThreadIds() {
    }

    public static final long mainThreadId = mainId();

    private static long mainId() {
        Looper main = Looper.getMainLooper();
        return main != null ? main.getThread().getId() : -1L;
    }

    /** Compose runtime's currentThreadId() (ComposeUtils.kt has it too): the id of the calling thread. */
    public static long getCurrentThreadId() {
        return Thread.currentThread().getId();
    }
}
