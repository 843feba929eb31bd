package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The processor behind a back-gesture dispatcher (AndroidX navigationevent's
 * NavigationEventProcessor): the queued handlers (newest first), the inputs that feed it, and the
 * gesture in progress (gestureState -1 while one runs, 0 when idle).
 */
public final class Dispatcher {
    public final ArrayDeque<QueueableTask> queue = new ArrayDeque<>();
    public final List<DispatchableInput> inputs = new ArrayList<>();
    public final EventState eventState = new EventState();
    public int gestureState;
    public QueueableTask currentHandler;
    public DispatchableInput currentInput;

    /** Tells every input whether some enabled handler can take a gesture now (updateEnabledHandlers). */
    public void refresh() {
        boolean hasHandler = findHandler(-1) != null;
        for (DispatchableInput input : inputs) {
            input.onStateChanged(hasHandler);
        }
    }

    /** Adds an input of owner's dispatcher at priority 0 (default) or 1 (overlay), overlay inputs first. */
    public void addHandler(FlipLauncherHook owner, DispatchableInput input, int priority) {
        input.dispatcher = owner;
        if (priority == 1) {
            inputs.add(0, input);
        } else {
            inputs.add(input);
        }
        input.onStateChanged(findHandler(-1) != null);
    }

    /** The handler that takes a gesture: the newest enabled one (priority -1 = any priority); null when none. */
    public QueueableTask findHandler(int priority) {
        for (QueueableTask handler : queue) {
            if (handler.enabled) {
                return handler;
            }
        }
        return null;
    }
}
