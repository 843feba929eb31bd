/*
 * Reads size and keys straight from the backing ArrayMap on every call, so any later change to the
 * map shows through the view. Membership goes to containsKey, and bulk containment goes to the
 * map's b. Removals by key go through e and i, and removals by position go through i. Equality and
 * hashing follow the java.util.Set contract, so this view compares equal to any other Set holding
 * the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Key set view of an ArrayMap. Removals and clear write through to the map, and adds are unsupported.
 */
public final class MapKeySetView implements Set {
    public ArrayMap backingMap;

    @Override
    public final boolean add(Object t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // The whole collection is handed to the map's b, the same check that equals uses after
        // comparing sizes.
        return this.backingMap.b(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        final var arrayMap = this.backingMap;
        if (this != obj) {
            if (obj instanceof Set) {
                final var other = (Set) obj;
                try {
                    // NullPointerException and ClassCastException from the containment check are
                    // swallowed and read as unequal, as the Set contract allows for sets that
                    // reject some elements.
                    if (arrayMap.f == other.size() && arrayMap.b(other)) {
                        return true;
                    }
                } catch (NullPointerException unused) {
                } catch (ClassCastException unused2) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final var arrayMap = this.backingMap;
        int i = 0;
        // Sums key hashes, with a null key counting as 0, matching Set.hashCode so that equal sets
        // hash alike whatever their order.
        for (int index = arrayMap.f - 1; index >= 0; index--) {
            final var key = arrayMap.g(index);
            i += key == null ? 0 : key.hashCode();
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.backingMap, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        final var arrayMap = this.backingMap;
        final var index = arrayMap.e(obj);
        // A negative result from e is read as absent: nothing is removed and false is returned.
        if (index >= 0) {
            arrayMap.i(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        final var arrayMap = this.backingMap;
        // The result compares the map's f before and after the loop, so it is true only if that
        // value changed; each element, duplicates included, is passed to h once.
        final var i = arrayMap.f;
        final var collectionIterator = collection.iterator();
        while (collectionIterator.hasNext()) {
            final var element = collectionIterator.next();
            arrayMap.h(element);
        }
        return i != arrayMap.f;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        final var arrayMap = this.backingMap;
        final var i = arrayMap.f;
        // Walks from the highest index down to 0, an order that keeps the remaining lower indices
        // valid even if a removal shifts later entries.
        for (int index = i - 1; index >= 0; index--) {
            if (!collection.contains(arrayMap.g(index))) {
                arrayMap.i(index);
            }
        }
        return i != arrayMap.f;
    }

    @Override
    public final int size() {
        return this.backingMap.f;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        final var arrayMap = this.backingMap;
        // Follows Collection.toArray(T[]): an array that is too short is replaced by a new one of
        // the same component type, e.g. a length-2 array for 5 keys yields a new length-5 array.
        var result = array.length < arrayMap.f ? (Object[]) Array.newInstance(array.getClass().getComponentType(), arrayMap.f) : array;
        final var i = arrayMap.f;
        var index = 0;
        while (index < i) {
            result[index] = arrayMap.g(index);
            index++;
        }
        final var length = result.length;
        final var count = arrayMap.f;
        // When the given array is longer than needed, only the slot right after the last key is
        // set to null; slots after that keep their old contents.
        if (length > count) result[count] = null;
        return result;
    }

    @Override
    public final Object[] toArray() {
        // The untyped form always allocates a new Object array of exactly the current size.
        final var size = this.backingMap.f;
        final var result = new Object[size];
        var i = 0;
        while (i < size) {
            result[i] = this.backingMap.g(i);
            i++;
        }
        return result;
    }
}
