// Stand-in for AndroidX Lifecycle's Lifecycle.Event (androidx.lifecycle is not served here).
package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
