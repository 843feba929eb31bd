package unnamed;

import android.content.Context;
import android.view.Choreographer;
import android.view.Display;
import android.view.animation.PathInterpolator;
import java.lang.reflect.Method;

/**
 * The per-frame callback of a recents gesture animation that FrameCallback2 posts on the
 * Choreographer, with the start values it fills in (the field names are the shortened build's; see
 * FrameCallback2 for which value goes where). The body of doFrame is not in the first commit: this
 * stand-in keeps the values and runs no frame (it posts no further frame either).
 */
public final class RecentsGestureFrameCallback implements Choreographer.FrameCallback {
    public float startOffset;
    public Context context;
    public int displayId;
    public Display display;
    public int initialRotation;
    public Object target;
    public Method startMethod;
    public Method endMethod;
    public float distance;
    public PathInterpolator interpolator;
    public float currentProgress;

    @Override
    public void doFrame(long frameTimeNanos) {
        // body not in the first commit
    }
}
