// Stands in for Compose foundation's LazyLayoutItemProvider: the items of a lazy layout by index (key, content type,
// index of a key) and the composable that shows one.
package unnamed;

public interface ItemSource {
    int size();

    /** getKey(index). */
    Object itemAt(int index);

    /** getContentType(index). */
    Object typeOf(int index);

    /** getIndex(key): the item's index, -1 when the key is unknown. */
    int indexOf(Object key);

    /** Item(index, key): composes the item's content. */
    void bind(int index, Object key, Composer composer, int changed);
}
