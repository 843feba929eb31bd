package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Each thread gets its own FrameScheduler, bound to that thread's Looper through an async Handler.
 */
public final class ChoreographerThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        Choreographer choreographer = Choreographer.getInstance();
        Looper looper = Looper.myLooper();
        if (looper != null) {
            Handler handler = Handler.createAsync(looper);
            FrameScheduler source = new FrameScheduler(choreographer, handler);
            return CommonUtils.combine(source, source.frameClock);
        }
        // Threads without a Looper cannot get a frame source.
        Preconditions.throwIllegalState("no Looper on this thread");
        return null;
    }
}
