package unnamed;

/** Compose foundation's PrefetchScheduler interface: runs the prefetch requests it is given. */
public interface PrefetchExecutor {
    void schedule(PrefetchRequest request);
}
