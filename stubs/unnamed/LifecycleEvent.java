// Stand-in for AndroidX Lifecycle's Lifecycle.Event (androidx.lifecycle is not served here).
package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The state the lifecycle is in right after this event (Lifecycle.Event.targetState); ON_ANY has none. */
    public LifecycleState getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /** getTargetState under the names the code uses. */
    public LifecycleState getState() {
        return getTargetState();
    }

    public LifecycleState targetState() {
        return getTargetState();
    }

    public LifecycleState toState() {
        return getTargetState();
    }

    /** The event that leaves state going down (Lifecycle.Event.downFrom), or null from DESTROYED/INITIALIZED. */
    public static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }

    /** The event that leaves state going up (Lifecycle.Event.upFrom), or null from RESUMED/DESTROYED. */
    public static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }
}
