// Stands in for Compose UI's IntStack of the modifier-chain differ (NodeChain's diff): a growable int
// stack holding the ranges still to diff (four ints each) and the diagonals found (three ints each:
// x and y where the diagonal ends, its length), with the sort that puts the diagonals in order.
package unnamed;

import java.util.Arrays;

public final class IntVector {
    public int[] values;
    public int size;

    public IntVector(int capacity) {
        values = new int[Math.max(capacity, 4)];
    }

    private void ensure(int extra) {
        if (size + extra > values.length) {
            values = Arrays.copyOf(values, Math.max(values.length * 2, size + extra));
        }
    }

    public void pushRange(int oldStart, int oldEnd, int newStart, int newEnd) {
        ensure(4);
        values[size++] = oldStart;
        values[size++] = oldEnd;
        values[size++] = newStart;
        values[size++] = newEnd;
    }

    public void pushDiagonal(int x, int y, int length) {
        ensure(3);
        values[size++] = x + length;
        values[size++] = y + length;
        values[size++] = length;
    }

    /** Sorts the triples starting at start..end (both triple starts) by x, then by y. */
    public void sortDiagonals(int start, int end) {
        int count = (end - start) / 3 + 1;
        int[][] triples = new int[count][];
        for (int i = 0; i < count; i++) {
            int at = start + i * 3;
            triples[i] = new int[] {values[at], values[at + 1], values[at + 2]};
        }
        Arrays.sort(triples, (a, b) -> a[0] != b[0] ? Integer.compare(a[0], b[0]) : Integer.compare(a[1], b[1]));
        for (int i = 0; i < count; i++) {
            System.arraycopy(triples[i], 0, values, start + i * 3, 3);
        }
    }
}
