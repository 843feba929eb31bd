/*
 * Runs once to hand the captured display and gesture values to a fresh
 * RecentsGestureFrameCallback, then schedules it for the next frame.
 */
package unnamed;

import android.content.Context;
import android.view.Choreographer;
import android.view.Display;
import android.view.animation.PathInterpolator;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;

public final class FrameCallback2 implements Runnable
{

    public float fraction;
    public Context context;
    public int refreshRate;
    public Display display;
    public int displayId;
    public Object tag;
    public Method displayIdMethod;
    public Method refreshRateMethod;
    public float timestamp;


    @Override
    public final void run()
    {
        float fraction = this.fraction;
        Context context = this.context;
        int refreshRate = this.refreshRate;
        Display display = this.display;
        int displayId = this.displayId;
        Object tag = this.tag;
        Method displayIdMethod = this.displayIdMethod;
        Method refreshRateMethod = this.refreshRateMethod;
        var timestamp = this.timestamp;
        // Choreographer.getInstance is per thread and needs a Looper, so run must execute on a
        // Looper thread.
        Choreographer instance = Choreographer.getInstance();
        var callback = new RecentsGestureFrameCallback();
        callback.startOffset = fraction;
        callback.context = context;
        // Fields are renamed on transfer. refreshRate lands in displayId, displayId in
        // initialRotation, and timestamp in distance, so edits here must keep this mapping.
        callback.displayId = refreshRate;
        callback.display = display;
        callback.initialRotation = displayId;
        callback.target = tag;
        callback.startMethod = displayIdMethod;
        callback.endMethod = refreshRateMethod;
        callback.distance = timestamp;
        // Control points are (0.32, 0.72) and (0, 1). fraction seeds both startOffset and
        // currentProgress.
        callback.interpolator = new PathInterpolator(0.32f, 0.72f, 0f, 1f);
        callback.currentProgress = fraction;
        // The fence orders all field writes before the callback is handed to the Choreographer.
        VarHandle.storeStoreFence();

        instance.postFrameCallback(callback);
    }
}
