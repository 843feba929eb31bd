package unnamed;

/**
 * A back-gesture handler (AndroidX navigationevent's NavigationEventHandler) as the launcher's
 * dispatcher (a FlipLauncherHook) queues it: controller is that dispatcher once registered,
 * startEvent the transition state the gesture started with, info the handler's current info; only an
 * enabled handler takes a gesture.
 */
public abstract class QueueableTask {
    public FlipLauncherHook controller;
    public GestureState startEvent;
    public BaseInfo info;
    public boolean enabled;

    /** isBackEnabled's setter: the dispatcher's inputs hear whether some handler can take a gesture now. */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (controller != null) {
            ((Dispatcher) controller.registry).refresh();
        }
    }

    /** A back gesture starts with event (onBackStarted); does nothing unless overridden. */
    public void onStart(GestureEvent event) {
    }

    /** The back this handler had completed (onBackCompleted); does nothing unless overridden. */
    public void onCompleted() {
    }
}
