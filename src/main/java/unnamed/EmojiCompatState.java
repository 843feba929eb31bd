package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * AndroidX emoji2's EmojiCompat as its metadata loader callback (BatchDispatcher) uses it, on top
 * of the EmojiRuntime stand-in: cache the span factory, options the glyph checker, lock guarding
 * generation (the load state: 0 loading, 1 loaded, 2 failed, 3 not started) and pending (the init
 * callbacks waiting for the load), handler the main-thread handler the callbacks are told on.
 */
public class EmojiCompatState extends EmojiRuntime {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    public SizedCache cache;
    public GlyphChecker options;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public int generation = LOAD_STATE_DEFAULT;
    public final List<CallbackEntry> pending = new ArrayList<>();
    public Handler handler;

    /**
     * onMetadataLoadFailed: under the write lock the state becomes failed and the waiting callbacks
     * are taken out; they are told on the handler after the lock is released.
     */
    public void onLoadFailed(Throwable failure) {
        ArrayList<CallbackEntry> callbacks = new ArrayList<>();
        lock.writeLock().lock();
        try {
            generation = LOAD_STATE_FAILED;
            callbacks.addAll(pending);
            pending.clear();
        } finally {
            lock.writeLock().unlock();
        }
        handler.post(new InitCallbackRunnable(callbacks, generation, failure));
    }
}
