// Stand-in for Kotlin's IntRange under the name the code uses: the ints from start to end, both included
// (empty when end < start), with the bounds readable as fields.
package unnamed;

public final class IntSet {
    public final int start;
    public final int end;

    public IntSet(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean isEmpty() {
        return start > end;
    }
}
