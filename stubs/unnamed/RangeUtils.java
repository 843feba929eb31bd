// Kotlin's ranges helpers (coerceIn, until) under the name the code uses.
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** value.coerceIn(min, max) for floats. */
    public static float clampFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** value.coerceIn(range) for a float range: the range's nearer bound when value lies outside it. */
    public static Float coerceInRange(float value, ClosedFloatingPointRange<Float> range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        }
        Float boxed = value;
        if (range.lessThanOrEquals(boxed, range.getStart()) && !range.lessThanOrEquals(range.getStart(), boxed)) {
            return range.getStart();
        }
        if (range.lessThanOrEquals(range.getEndInclusive(), boxed) && !range.lessThanOrEquals(boxed, range.getEndInclusive())) {
            return range.getEndInclusive();
        }
        return boxed;
    }

    /** start until end: the ints from start up to end - 1. */
    public static IntSet until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntSet(1, 0) : new IntSet(start, end - 1);
    }
}
