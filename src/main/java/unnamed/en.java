package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Kotlin's float range {@code a..b} (ClosedFloatRange) under the short name the code uses; a is
 * the start, b the inclusive end. c() is isEmpty and d() lessThanOrEquals.
 */
public final class en implements ClosedFloatingPointRange<Float> {
    public float a;
    public float b;

    @Override
    public Float getStart() {
        return a;
    }

    @Override
    public Float getEndInclusive() {
        return b;
    }

    @Override
    public boolean lessThanOrEquals(Float first, Float second) {
        return first <= second;
    }

    /** lessThanOrEquals for the boxed values the Kotlin side passes. */
    public boolean d(Comparable first, Comparable second) {
        return (Float) first <= (Float) second;
    }

    @Override
    public boolean contains(Float value) {
        return value >= a && value <= b;
    }

    @Override
    public boolean isEmpty() {
        return !(a <= b);
    }

    /** isEmpty. */
    public boolean c() {
        return isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof en)) {
            return false;
        }
        en range = (en) other;
        return (isEmpty() && range.isEmpty()) || (a == range.a && b == range.b);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Float.hashCode(a) + Float.hashCode(b);
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
