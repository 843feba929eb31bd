// Stands in for androidx.collection's MutableIntSet as the content-capture check reads it: the open-
// addressing slots (elements) and their control bytes (metadata, eight per long; a byte below 0x80 marks
// a used slot, 0x80 an empty one). add/contains keep that layout for real.
package unnamed;

import java.util.Arrays;

public final class IntHashSet {
    private static final long EMPTY = 0x8080808080808080L;

    public int[] elements = new int[8];
    public long[] metadata = new long[] {EMPTY, EMPTY | 0xFFL << 56};
    public int size;

    public boolean contains(int value) {
        for (int i = 0; i < elements.length; i++) {
            if (used(i) && elements[i] == value) return true;
        }
        return false;
    }

    public boolean add(int value) {
        if (contains(value)) return false;
        if (size == elements.length - 1) grow();
        for (int i = 0; i < elements.length; i++) {
            if (!used(i)) {
                elements[i] = value;
                int shift = (i & 7) << 3;
                metadata[i >> 3] = metadata[i >> 3] & ~(0xFFL << shift) | ((long) (value & 0x7F)) << shift;
                size++;
                return true;
            }
        }
        return false;
    }

    private boolean used(int slot) {
        return ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL) < 0x80L;
    }

    private void grow() {
        int[] old = elements;
        long[] oldMeta = metadata;
        elements = new int[old.length * 2];
        metadata = new long[elements.length / 8 + 1];
        Arrays.fill(metadata, EMPTY);
        size = 0;
        for (int i = 0; i < old.length; i++) {
            if (((oldMeta[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 0x80L) add(old[i]);
        }
    }
}
