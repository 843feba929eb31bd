/*
 * Base for iterators walking an array from position size up to targetSize, rebound with reset; it
 * starts on an empty buffer with both counts 0, so hasNext is false until reset, and remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, MappedMarker {
  public int targetSize;
  public int size;
  public Object[] array = EmptyHolder.EMPTY.buffer;

  public final void reset(Object[] array, int targetSize, int size) {
    this.array = array;
    this.targetSize = targetSize;
    this.size = size;
  }

  @Override
  public boolean hasNext() {
    return this.size < this.targetSize;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException(
        "Operation is not supported for read-only collection");
  }
}
