package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Event island runnables, picked by kind. Kind 0 recomputes and broadcasts the island state (the
 * refresh posted by scheduleRefresh); kind 1 runs when the expanded island is swiped away: it
 * collapses the island and stamps the current generation, so it does not expand again until the
 * focus key changes.
 */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public EventIslandHook owner;

    public RefreshRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        EventIslandHook owner = this.owner;
        if (kind == 0) {
            try {
                owner.refreshState();
            } catch (IllegalAccessException | NoSuchFieldException | InvocationTargetException | RuntimeException e) {
                Logger.warn("Cannot refresh event island state", e);
            }
            return;
        }
        owner.expandState.stateStamp = owner.generation;
        owner.expanded = false;
        owner.scheduleRefresh();
    }
}
