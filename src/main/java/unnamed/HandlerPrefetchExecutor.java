package unnamed;

import android.os.Handler;

import java.util.PriorityQueue;

/**
 * Compose foundation's AndroidPrefetchScheduler: requests wait in a priority queue, and one post to the handler
 * (made while scheduled is false) runs them. Composing and measuring items ahead is the renderer's work, which
 * the stand-in renderer does not do, so a run only empties the queue.
 */
public final class HandlerPrefetchExecutor implements PrefetchExecutor, Runnable {
    public final PriorityQueue<PrefetchTask> queue = new PriorityQueue<>();
    public boolean scheduled;
    public final Handler handler;

    public HandlerPrefetchExecutor(Handler handler) {
        this.handler = handler;
    }

    /** A request handed over directly is queued with low priority (0). */
    @Override
    public void schedule(PrefetchRequest request) {
        queue.add(new PrefetchTask(0, request));
        if (!scheduled) {
            scheduled = true;
            handler.post(this);
        }
    }

    @Override
    public void run() {
        scheduled = false;
        // Nothing is composed ahead by the stand-in renderer: the queued requests are dropped.
        queue.clear();
    }
}
