/*
 * Drives a FrameScheduler, which owns the lock, the pending and spare callback lists and the
 * scheduled flag, from both a Choreographer frame and a main-thread Runnable. Either entry point
 * flushes the scheduler first; the frame path then runs the queued callbacks, while the Runnable
 * path cancels the frame when nothing is queued.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
    public FrameScheduler owner;

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        FrameScheduler frameScheduler = this.owner;
        // Cancels the posted Runnable so it does not also run for this frame.
        frameScheduler.main.removeCallbacks(this);
        FrameScheduler.flush(frameScheduler);
        FrameScheduler frameScheduler2 = this.owner;
        ArrayList arrayList;
        synchronized (frameScheduler2.lock) {
            if (!frameScheduler2.scheduled) {
                return;
            }
            frameScheduler2.scheduled = false;
            // Swapping the lists under the lock lets callbacks queued from now on go into the
            // other list while this batch runs.
            arrayList = frameScheduler2.pending;
            frameScheduler2.pending = frameScheduler2.spare;
            frameScheduler2.spare = arrayList;
        }
        // Callbacks run outside the lock with frame time j; the list is cleared afterwards so it
        // can serve as the next spare.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) arrayList.get(i)).doFrame(j);
        }
        arrayList.clear();
    }

    @Override // java.lang.Runnable
    public final void run() {
        FrameScheduler frameScheduler = this.owner;
        FrameScheduler.flush(frameScheduler);
        FrameScheduler frameScheduler2 = this.owner;
        synchronized (frameScheduler2.lock) {
            if (frameScheduler2.pending.isEmpty()) {
                frameScheduler2.choreographer.removeFrameCallback(this);
                frameScheduler2.scheduled = false;
            }
        }
    }
}
