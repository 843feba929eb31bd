package unnamed;

import android.os.Looper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AndroidX Lifecycle's LifecycleRegistry together with Lifecycle's API (androidx.lifecycle is not
 * served here). It keeps its observers in the order they were added, each with the state it was last told of
 * (a MinimumTracker), and brings every observer to the registry's state one event at a time: downward newest
 * first, upward oldest first. Observers may add or remove observers, or move the registry, while being told.
 * currentState and state are the same state under the two names the code reads.
 */
public class LifecycleRegistry {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final WeakReference<ProviderHolder> owner;
    private final boolean enforceMainThread;
    private final LinkedHashMap<EntryKey, MinimumTracker> observers = new LinkedHashMap<>();
    private boolean handlingEvent;
    private boolean newEventOccurred;

    public LifecycleRegistry(ProviderHolder owner) {
        this(owner, true);
    }

    public LifecycleRegistry(ProviderHolder owner, boolean enforceMainThread) {
        this.owner = new WeakReference<>(owner);
        this.enforceMainThread = enforceMainThread;
    }

    /** Fails when this registry must be used on the main thread and isn't (enforceMainThreadIfNeeded). */
    public final void logTransition(String methodName) {
        if (this.enforceMainThread && Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    /** Adds observer and tells it at once the events that bring it from INITIALIZED to the current state. */
    public void addObserver(EntryKey observer) {
        logTransition("addObserver");
        if (this.observers.containsKey(observer)) {
            return;
        }
        MinimumTracker tracker = new MinimumTracker();
        tracker.delegate = adapt(observer);
        tracker.minState = this.currentState == LifecycleState.DESTROYED
                ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        this.observers.put(observer, tracker);
        ProviderHolder source = this.owner.get();
        if (source == null) {
            return;
        }
        boolean reentrant = this.handlingEvent;
        this.handlingEvent = true;
        bringTo(observer, tracker, source, true);
        this.handlingEvent = reentrant;
        if (!reentrant) {
            sync();
        }
    }

    public void removeObserver(EntryKey observer) {
        logTransition("removeObserver");
        this.observers.remove(observer);
    }

    /** Moves to the state right after event and tells the observers. */
    public void handleLifecycleEvent(LifecycleEvent event) {
        logTransition("handleLifecycleEvent");
        moveTo(event.getTargetState());
    }

    /** handleLifecycleEvent under the original's short name. */
    public final void d(LifecycleEvent event) {
        handleLifecycleEvent(event);
    }

    /** removeObserver under the original's short name. */
    public final void f(EntryKey observer) {
        removeObserver(observer);
    }

    /** Moves to next and tells the observers; from INITIALIZED straight to DESTROYED is refused. */
    public void moveTo(LifecycleState next) {
        if (this.currentState == next) {
            return;
        }
        if (this.currentState == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next
                    + ", but was " + this.currentState + " in component " + this.owner.get());
        }
        this.currentState = next;
        this.state = next;
        if (this.handlingEvent) {
            this.newEventOccurred = true;
            return;
        }
        this.handlingEvent = true;
        sync();
        this.handlingEvent = false;
        if (this.currentState == LifecycleState.DESTROYED) {
            this.observers.clear();
        }
    }

    private static LifecycleObserver adapt(EntryKey observer) {
        if (observer instanceof LifecycleObserver) {
            return (LifecycleObserver) observer;
        }
        if (observer instanceof OwnerObserver) {
            OwnerObserver ownerObserver = (OwnerObserver) observer;
            return (source, event) -> {
                if (event == LifecycleEvent.ON_RESUME) {
                    ownerObserver.onOwnerEvent(source);
                }
            };
        }
        // Observers with annotated methods are not looked for here: they are told nothing.
        return (source, event) -> {
        };
    }

    /** Steps one observer toward the current state while it is still registered and nothing newer happened. */
    private void bringTo(EntryKey key, MinimumTracker tracker, ProviderHolder source, boolean upward) {
        while (this.observers.get(key) == tracker && !this.newEventOccurred) {
            int order = tracker.minState.compareTo(this.currentState);
            if (upward ? order >= 0 : order <= 0) {
                return;
            }
            LifecycleEvent event = upward ? LifecycleEvent.upFrom(tracker.minState)
                    : LifecycleEvent.downFrom(tracker.minState);
            if (event == null) {
                // No event leads from a state an observer can't leave (DESTROYED, INITIALIZED downward).
                tracker.minState = this.currentState;
                return;
            }
            tracker.dispatchTracked(source, event);
        }
    }

    private boolean isSynced() {
        for (MinimumTracker tracker : this.observers.values()) {
            if (tracker.minState != this.currentState) {
                return false;
            }
        }
        return true;
    }

    private void sync() {
        ProviderHolder source = this.owner.get();
        if (source == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected."
                    + " It is too late to change lifecycle state.");
        }
        do {
            this.newEventOccurred = false;
            List<Map.Entry<EntryKey, MinimumTracker>> entries = new ArrayList<>(this.observers.entrySet());
            for (int i = entries.size() - 1; i >= 0 && !this.newEventOccurred; i--) {
                bringTo(entries.get(i).getKey(), entries.get(i).getValue(), source, false);
            }
            for (int i = 0; i < entries.size() && !this.newEventOccurred; i++) {
                bringTo(entries.get(i).getKey(), entries.get(i).getValue(), source, true);
            }
        } while (this.newEventOccurred || !isSynced());
    }
}
