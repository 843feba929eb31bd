package unnamed;

/**
 * An array-backed map as its entry iterator (MapEntryIterator's map kind) walks it: entries by index, as
 * AndroidX collection's ArrayMap offers them to its collection views.
 */
public interface IndexedMap {
    Object keyAt(int index);

    Object valueAt(int index);

    Object removeAt(int index);

    Object setValueAt(int index, Object value);
}
