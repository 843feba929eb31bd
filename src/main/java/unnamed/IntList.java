/*
 * A growable list of primitive ints backed by an array; add, set, get and the two remove methods
 * keep live values in elements[0, size), and equals, hashCode and toString read only that prefix.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class IntList {
    public int size;
    public int[] elements;

    public IntList() {
        this(16);
    }

    /**
     * A capacity of 0 takes EmptyIntArray.EMPTY instead of allocating a new array.
     */
    public IntList(int initialCapacity) {
        this.elements = initialCapacity == 0 ? EmptyIntArray.EMPTY : new int[initialCapacity];
    }

    public final void add(int x) {
        this.ensureCapacity(this.size + 1);
        this.elements[this.size] = x;
        ++this.size;
    }

    public final void ensureCapacity(int capacity) {
        if (this.elements.length < capacity) {
            // Grows by half again at least, or straight to the request if that is larger: length
            // 16 needing 17 gives max(17, 24) = 24, while length 0 needing 1 gives max(1, 0) = 1.
            int newCapacity = Math.max(capacity, this.elements.length * 3 / 2);
            this.elements = Arrays.copyOf(this.elements, newCapacity);
        }
    }

    public final int get(int index) {
        if (index < 0 || index >= this.size) {
            // Out-of-range indexes go to Errors.fail; if that returns, 0 is returned instead of a
            // slot being read.
            Errors.fail("Index must be between 0 and size");
            return 0;
        }
        return this.elements[index];
    }

    public final int removeLast() {
        if (this.size == 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("IntList is empty.");
            throw new NoSuchElementException(stringBuilder.toString());
        }
        // Only size shrinks; the removed value stays in the array until it is overwritten.
        return this.elements[--this.size];
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            Errors.fail("Index must be between 0 and size");
            return;
        }
        int[] arr = this.elements;
        int element = arr[index];
        int lastIndex = this.size - 1;
        // Removing the last element needs only the size decrement; for any other index the array
        // is passed to ArrayUtils.copyRange as both source and destination, with index, index + 1
        // and size.
        if (index != lastIndex) {
            ArrayUtils.copyRange(arr, arr, index, index + 1, this.size);
        }
        --this.size;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntList) {
            IntList list2 = (IntList)other;
            // Lists of different size differ at once; otherwise elements are compared pairwise
            // from range.first to range.last inclusive, and an empty range counts as equal.
            if (list2.size != this.size) {
                return false;
            }
            int[] elements1 = this.elements;
            int[] elements2 = list2.elements;
            IndexRange range = FlipStatusUtilsKt.createRangeOrEmpty(0, this.size);
            int first = range.first;
            int last = range.last;
            if (first <= last) {
                while (elements1[first] == elements2[first]) {
                    if (first == last) {
                        return true;
                    }
                    ++first;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public final void set(int index, int x) {
        if (index < 0 || index >= this.size) {
            Errors.fail("Index must be between 0 and size");
            return;
        }
        this.elements[index] = x;
    }

    @Override
    public final int hashCode() {
        int[] arr = this.elements;
        int hash = 0;
        int size = this.size;
        int i = 0;
        while (i < size) {
            int element = arr[i];
            // Each element adds 31 times its value, with int overflow wrapping, so the result is
            // 31 times the sum and ignores order: [1, 2] and [2, 1] both give 93.
            hash += Integer.hashCode(element) * 31;
            ++i;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        int[] arr = this.elements;
        int size = this.size;
        for (int i = 0; i < size; ++i) {
            int element = arr[i];
            if (i != 0) {
                stringBuilder.append((CharSequence) ", ");
            }
            if (i == -1) {
                stringBuilder.append((CharSequence) "...");
                break;
            }
            stringBuilder.append((int)element);
        }
        stringBuilder.append((CharSequence) "]");
        return stringBuilder.toString();
    }
}
