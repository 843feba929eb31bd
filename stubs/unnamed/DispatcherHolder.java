// Statics the shortened build merged under one name: motionContext is Compose foundation's
// DefaultScrollMotionDurationScale (1, durations as specified), the motion duration scale a
// scroll fling runs with.
package unnamed;

public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    public static final DispatchContext motionContext = new DispatchContext(1.0f);

    /** kotlinx's Dispatchers.Default (the app scope's dispatcher). */
    public static final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
