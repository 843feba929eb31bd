// Static helpers under one short name. T is Kotlin's `until` (a served library function, kept
// here under this name): the progression from..to-1 with step 1, empty when to is Int.MIN_VALUE.
package unnamed;

public final class ck1 {
    private ck1() {
    }

    public static rr0 T(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new rr0(1, 0, 1);
        }
        return new rr0(from, to - 1, 1);
    }
}
