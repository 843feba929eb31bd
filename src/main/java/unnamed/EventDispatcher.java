package unnamed;

/**
 * Stand-in for Compose UI's HitPathTracker: dispatch records the hit path found for a pointer
 * (addHitPath; the flag prunes paths of pointers that went down again), finish sends the event's
 * changes along the recorded paths and tells whether any node took them (dispatchChanges).
 * In src because its types are.
 */
public interface EventDispatcher {
    void dispatch(long pointerId, HitResults hits, boolean prunePointers);

    boolean finish(WindowLayoutController event, boolean isInBounds);
}
