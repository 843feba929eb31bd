/*
 * Growable list of primitive longs. elements is the backing array and size counts its used prefix,
 * so slots past size are spare capacity. equals, hashCode and toString read only up to size.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] elements;
    public int size;

    public LongList() {
        this(16);
    }

    public LongList(int i) {
        // A capacity of zero reuses t21.a instead of allocating. The no-argument constructor asks
        // for 16.
        this.elements = i == 0 ? t21.a : new long[i];
    }

    public final void add(long value) {
        int i = this.size + 1;
        long[] copyOf;
        if (this.elements.length < i) {
            // The array grows to at least 1.5 times its old length. A full 16-slot array grows to
            // 24, and an empty one grows to 1, since max(1, 0) is 1.
            copyOf = Arrays.copyOf(this.elements, Math.max(i, (this.elements.length * 3) / 2));
            this.elements = copyOf;
        }
        long[] values = this.elements;
        int index = this.size;
        values[index] = value;
        this.size = index + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongList)) {
            return false;
        }
        LongList other = (LongList) obj;
        if (other.size != this.size) {
            return false;
        }
        long[] values = this.elements;
        long[] otherValues = other.elements;
        // Lists of equal size are compared element by element over the range ck1.T gives, and the
        // first mismatch ends the loop with false.
        rr0 range = ck1.T(0, this.size);
        int i = range.d;
        int last = range.e;
        boolean equal = true;
        if (i <= last) {
            while (values[i] == otherValues[i]) {
                if (i == last) {
                    return true;
                }
                i++;
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        long[] values = this.elements;
        int hash = 0;
        for (int i = 0; i < this.size; i++) {
            // Each element adds 31 times its hash, so element order does not change the result:
            // [1, 2] and [2, 1] both give 93.
            hash += Long.hashCode(values[i]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        long[] values = this.elements;
        int i = 0;
        int count = this.size;
        while (i < count) {
            long value = values[i];
            if (i != 0) {
                stringBuilder.append(", ");
            }
            if (-1 == i) {
                stringBuilder.append("...");
                break;
            }
            stringBuilder.append(value);
            i++;
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
