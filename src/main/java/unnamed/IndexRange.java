package unnamed;

/**
 * Kotlin's IntRange as the code reads it: a progression with step 1 whose bounds are also kept as
 * the fields first and last. tr0 is the same range under its short name.
 */
public class IndexRange extends rr0 {
    public final int first;
    public final int last;

    public IndexRange(int first, int last, int step) {
        super(first, last, step);
        this.first = getFirst();
        this.last = getLast();
    }

    /**
     * Kotlin's {@code start until end}: end is exclusive. An end of Int.MIN_VALUE cannot be
     * lowered without wrapping and gives the empty range.
     */
    public static IndexRange until(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return tr0.g;
        }
        return new tr0(start, end - 1, 1);
    }
}
