package unnamed;

/**
 * A back-gesture handler (AndroidX navigationevent's NavigationEventHandler) as the launcher's
 * dispatcher (a FlipLauncherHook) queues it: controller is that dispatcher once registered,
 * startEvent the transition state the gesture started with.
 */
public abstract class QueueableTask {
    public FlipLauncherHook controller;
    public GestureState startEvent;

    /** A back gesture starts with event (onBackStarted); does nothing unless overridden. */
    public void onStart(GestureEvent event) {
    }

    /** The gesture this handler had was cancelled (onBackCancelled); does nothing unless overridden. */
    public void onCancelled() {
    }
}
