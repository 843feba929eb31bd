package unnamed;

/**
 * A refresh posted to the main looper; kind picks whose. Kind 2 re-checks every status bar view
 * TextViewTracker tracks. Each kind's body is added with its caller.
 */
public final class ScheduledTask implements Runnable {
    public final int kind;

    public ScheduledTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                // Views that were collected are dropped; the others get their hidden flag updated.
                java.util.Iterator iterator = TextViewTracker.trackers.iterator();
                while (iterator.hasNext()) {
                    WeakTargetState state = (WeakTargetState) iterator.next();
                    if (state.target.get() == null) {
                        iterator.remove();
                    } else {
                        TextViewTracker.updateDrawingHidden(state);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
