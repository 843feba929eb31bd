package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's range helpers ({@code kotlin.ranges}), under the code's name. */
public final class Ranges {
    private Ranges() {
    }

    /** {@code value.coerceIn(minimum, maximum)}; throws when minimum exceeds maximum. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
