package unnamed;

import kotlin.ranges.IntProgression;

/**
 * Kotlin's IntProgression under its short name, with first, last and step also kept as the
 * fields d, e and f that the code reads.
 */
public class rr0 extends IntProgression {
    public final int d;
    public final int e;
    public final int f;

    public rr0(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.d = getFirst();
        this.e = getLast();
        this.f = getStep();
    }
}
