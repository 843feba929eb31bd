/*
 * Presents a CompactMap as a set: mode 0 as its entries and any other mode as its keys. Reads and
 * removals act directly on the map, so a change through the view shows in the map and the other
 * way round. Adding is unsupported in every mode. Removal paths call checkMutable on the map
 * before they change anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends MutableSetBase {
    public final CompactMap map;
    public final int mode;

    public MapViewCollection(CompactMap map, int mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    /**
     * Both modes report the map's length, since each mapping has exactly one entry and one key.
     */
    @Override
    public final int getSize() {
        int result;
        switch (mode) {
            case 0:
                result = map.length;
                return result;
            default:
                result = map.length;
                return result;

        }
    }

    @Override
    public final boolean add(Object element) {
        int n = mode;
        switch (n) {
            case 0:
                ((java.util.Map.Entry<Object, Object>) element).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();

        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int n = mode;
        switch (n) {
            case 0:
            default:
                // A null collection is rejected before the UnsupportedOperationException.
                collection.getClass();
                throw new UnsupportedOperationException();

        }
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
        }
    }

    @Override
    public final boolean contains(Object element) {
        final int n = mode;
        final CompactMap p0 = this.map;
        switch (n) {
            case 0: {
                boolean contains = false;
                // An entry matches only if its key is present and the stored value equals its
                // value, and a non-entry never matches. With {a=1}, for example, a=1 is contained,
                // while a=2 and b=1 are not.
                if (element instanceof Map.Entry<?, ?>) {
                    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
                    p0.getClass();
                    int index = p0.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = p0.valuesArray;
                        values.getClass();
                        contains = Checks.areEqual(values[index], entry.getValue());
                    }
                }
                return contains;
            }
            default:
                // Key mode checks the key alone.
                return p0.containsKey(element);

        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                collection.getClass();
                // Entry mode hands the whole check to the map.
                return map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);

        }
    }

    @Override
    public final boolean isEmpty() {
        final int n = mode;
        switch (n) {
            case 0:
                return map.isEmpty();
            default:
                return map.isEmpty();

        }
    }

    @Override
    public final Iterator iterator() {
        CompactMap p0;
        int mode = this.mode;
        switch (mode) {
            case 0:
                p0 = map;
                p0.getClass();
                // The iterator is built with the kind number matching this view: 0 for the entry
                // view and 1 otherwise.
                return new MapIterator(p0, 0);
            default:
                p0 = map;
                p0.getClass();
                return new MapIterator(p0, 1);

        }
    }

    @Override
    public final boolean remove(Object element) {
        boolean result;
        final int n = mode;
        final CompactMap map = this.map;
        switch (n) {
            case 0:
                // An entry is removed only when both key and value match. Removing a=2 from {a=1}
                // changes nothing and returns false.
                if (element instanceof Map.Entry) {
                    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
                    map.getClass();
                    // Runs before the lookup, so the mutability check applies even when no entry
                    // matches.
                    map.checkMutable();
                    int i = map.findKey(entry.getKey());
                    if (i >= 0) {
                        Object[] array = map.valuesArray;
                        array.getClass();
                        if (Checks.areEqual(array[i], entry.getValue())) {
                            map.removeEntryAt(i);
                            return true;
                        }
                    }
                }
                return false;
            default:
                // Key mode removes the mapping by key, whatever its value.
                map.checkMutable();
                int n1 = map.findKey(element);
                if (n1 < 0) {
                    result = false;
                } else {
                    map.removeEntryAt(n1);
                    result = true;
                }
                return result;


        }
    }


    /**
     * Rejects a null collection, runs the mutability check once up front, and leaves the bulk work
     * to the base class.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        final int n = mode;
        final CompactMap p0 = this.map;
        collection.getClass();
        switch (n) {
            case 0:
                p0.checkMutable();
                return super.removeAll(collection);
            default:
                p0.checkMutable();
                return super.removeAll(collection);


        }
    }

    /**
     * Same order as removeAll: null check, then the mutability check, then the base class's
     * retainAll.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        final int n = mode;
        final CompactMap p0 = this.map;
        collection.getClass();
        switch (n) {
            case 0:
                p0.checkMutable();
                return super.retainAll(collection);
            default:
                p0.checkMutable();
                return super.retainAll(collection);
        }
    }
}
