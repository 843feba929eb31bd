// Stand-in for Compose UI's AndroidUiDispatcher: a coroutine dispatcher for one Looper thread that
// runs its tasks from a posted Runnable or from the next Choreographer frame, whichever comes
// first, and also runs frame callbacks in that frame.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FrameScheduler extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler main;
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /** Frame callbacks waiting for the next frame, and the list they are swapped with. */
    public ArrayList pending = new ArrayList();
    public ArrayList spare = new ArrayList();
    /** True while a frame callback is registered with the Choreographer. */
    public boolean scheduled;
    /** True while the Runnable that drains the tasks is posted. */
    public boolean draining;
    public final FrameCallbackRunner callback = new FrameCallbackRunner();

    public FrameScheduler(Choreographer choreographer, Handler main) {
        this.choreographer = choreographer;
        this.main = main;
        this.callback.owner = this;
    }

    /** Runs every queued task, including the ones queued meanwhile. */
    public static void flush(FrameScheduler scheduler) {
        while (true) {
            Runnable task = scheduler.nextTask();
            while (task != null) {
                task.run();
                task = scheduler.nextTask();
            }
            synchronized (scheduler.lock) {
                if (scheduler.tasks.isEmpty()) {
                    scheduler.draining = false;
                    return;
                }
            }
        }
    }

    private Runnable nextTask() {
        synchronized (lock) {
            return tasks.pollFirst();
        }
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (lock) {
            tasks.addLast(block);
            if (!draining) {
                draining = true;
                main.post(callback);
                if (!scheduled) {
                    scheduled = true;
                    choreographer.postFrameCallback(callback);
                }
            }
        }
    }

    /** Runs the callback in the next frame. */
    public void postFrameCallback(Choreographer.FrameCallback frameCallback) {
        synchronized (lock) {
            pending.add(frameCallback);
            if (!scheduled) {
                scheduled = true;
                choreographer.postFrameCallback(callback);
            }
        }
    }

    public void removeFrameCallback(Choreographer.FrameCallback frameCallback) {
        synchronized (lock) {
            pending.remove(frameCallback);
        }
    }

    /**
     * Compose's AndroidUiFrameClock for this dispatcher. No frames are timed here, so it adds
     * nothing to a context it is combined with.
     */
    public final kotlin.coroutines.CoroutineContext frameClock = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
