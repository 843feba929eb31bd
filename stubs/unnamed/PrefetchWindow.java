// Stand-in for Compose foundation's pager prefetch window (the items prefetched around the visible ones): its
// callback, the pending/visible/prefetched item tables, the index bounds (lowest above highest while empty), the
// prefetch state and the lazily made prefetch scheduler. The stand-in lays nothing out, so it only keeps them.
package unnamed;

public final class PrefetchWindow {
    public Object callback;
    public IntKeyedMap pendingItems;
    public IntKeyedSet visibleIndices;
    public IntIntTable itemSizes;
    public IntKeyedMap prefetchedItems;
    public int currentIndex;
    public int lowestIndex;
    public int highestIndex;
    public PrefetchState prefetchState;
    public kotlin.Lazy<?> deferred;
}
