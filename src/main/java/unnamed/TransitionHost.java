// The shortened build gives this name to three Compose foundation types: LazyLayoutKeyIndexMap (keyOf(key) is
// getIndex(key), the item's index, -1 when the key is unknown; SnapshotBridge/ItemComparator2), the lazy list's
// interval content LazyLayoutIntervalContent (b / C() its intervals, D(index) an item's key; LazyItemsProvider) and a
// pointer event (Callback2).
package unnamed;

public abstract class TransitionHost {
    /** The content's intervals (MutableIntervalList). */
    public k6 b;

    public abstract int keyOf(Object key);

    /** getIntervals(). */
    public k6 C() {
        return b;
    }

    /** getKey(index): the key the item's interval gives it, else a default key for its index. */
    public Object D(int index) {
        es0 interval = C().b(index);
        int localIndex = index - interval.a;
        Object key = interval.c.key == null ? null : interval.c.key.invoke(localIndex);
        return key != null ? key : new DefaultLazyKey(index);
    }
}
