/*
 * Base for lists that can be read but not changed: add, addAll, remove and set by index all throw
 * UnsupportedOperationException. Reads and searches are built on iterator(), listIterator(int) and
 * size(). equals and hashCode follow element order, comparing against any List element by element.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyAbstractList extends z0 implements List {
  public ReadOnlyAbstractList() {}

  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean addAll(int index, Collection c) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }

    if (!(other instanceof List)) {
      return false;
    }
    Collection otherList = (Collection) other;
    // Sizes are compared first, so otherIterator.next() is called at most as often as this list
    // has elements; unequal sizes return false without touching any element.
    if (size() == otherList.size()) {
      Iterator otherIterator = otherList.iterator();
      Iterator iter = iterator();
      // The loop ends with true once this iterator is exhausted, or with false at the first pair
      // for which ps0.j returns false.
      do {
        if (!iter.hasNext()) {
          return true;
        }
      } while (ps0.j(iter.next(), otherIterator.next()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Iterator iter = iterator();
    int hash = 1;
    while (iter.hasNext()) {
      Object obj = iter.next();
      // Worked example: elements 1 and 2 give 31 * (31 * 1 + 1) + 2 = 994; each null element adds
      // 0.
      hash = 31 * hash + (obj != null ? obj.hashCode() : 0);
    }
    return hash;
  }

  @Override
  public int indexOf(Object element) {
    Iterator iterator = iterator();
    int index = 0;
    while (iterator.hasNext()) {
      if (ps0.j(iterator.next(), element)) {
        return index;
      }
      index++;
    }
    // Also returned for an empty list.
    return -1;
  }

  @Override
  public Iterator iterator() {
    return new g1(this);
  }

  @Override
  public int lastIndexOf(Object element) {
    // Starts past the last element so the backward walk meets the last match first.
    ListIterator iterator = listIterator(size());
    while (iterator.hasPrevious()) {
      if (ps0.j(iterator.previous(), element)) {
        // After previous() returns an element, nextIndex() is that element's position. In a
        // three-element list matching at position 1, previous returns position 2 and then 1, so 1
        // is returned.
        return iterator.nextIndex();
      }
    }
    return -1;
  }

  @Override
  public ListIterator listIterator() {
    return new h1(this, 0);
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public List subList(int fromIndex, int toIndex) {
    return new i1(this, fromIndex, toIndex);
  }

  @Override
  public ListIterator listIterator(int index) {
    return new h1(this, index);
  }

  public ReadOnlyAbstractList(int ignored) {}
}
