package unnamed;

import android.content.Context;

/**
 * A later SystemStatusSource.startSource(context) on the main thread: kind 3 moves a call made on
 * another thread there, kind 4 is the retry after a failed start.
 */
public final class StartRetry implements Runnable {
    public final int kind;
    public Context context;

    public StartRetry(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            // The failed attempt left starting set so that no other call could begin meanwhile.
            SystemStatusSource.starting = false;
        }
        SystemStatusSource.startSource(context);
    }
}
