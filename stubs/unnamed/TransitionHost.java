// Stands in for Compose foundation's LazyLayoutKeyIndexMap: keyOf(key) is getIndex(key), the item's index (-1 when the
// key is unknown). The shortened build also gives this name to a pointer event (Callback2) and to the lazy list's item
// provider (LazyItemsProvider).
package unnamed;

public interface TransitionHost {
    int keyOf(Object key);
}
