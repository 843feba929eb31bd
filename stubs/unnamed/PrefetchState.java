// Stand-in for Compose foundation's LazyLayoutPrefetchState(onNestedPrefetch): the stand-in lays nothing out, so
// nothing is prefetched; it only keeps the nested-prefetch callback.
package unnamed;

public final class PrefetchState {
    public final Object onNestedPrefetch;

    public PrefetchState(Object onNestedPrefetch) {
        this.onNestedPrefetch = onNestedPrefetch;
    }
}
