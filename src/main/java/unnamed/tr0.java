package unnamed;

/** Kotlin's IntRange under its short name; g is the empty range (1..0). */
public final class tr0 extends IndexRange {
    public static final tr0 g = new tr0(1, 0, 1);

    public tr0(int first, int last, int step) {
        super(first, last, step);
    }
}
