// Compose UI's Dp as a boxed value (the value class as generic code and lambdas pass it): value is the dp amount;
// ordered and compared by it.
package unnamed;

public final class ZLayout implements Comparable<ZLayout> {
    public final float value;

    private ZLayout(float value) {
        this.value = value;
    }

    public static ZLayout of(float value) {
        return new ZLayout(value);
    }

    @Override
    public int compareTo(ZLayout other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZLayout && Float.compare(((ZLayout) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
