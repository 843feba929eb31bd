package unnamed;

/** A queued prefetch request with its priority: 1 (high) is taken before 0 (low), equal ones in any order. */
public final class PrefetchTask implements Comparable<PrefetchTask> {
    public final int priority;
    public final PrefetchRequest request;

    public PrefetchTask(int priority, PrefetchRequest request) {
        this.priority = priority;
        this.request = request;
    }

    @Override
    public int compareTo(PrefetchTask other) {
        return Integer.compare(other.priority, this.priority);
    }
}
