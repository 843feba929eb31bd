// Stands in for Compose UI's IntSize under its short name, doing its real work: an instance is the boxed packed
// long `a` (width in the high 32 bits, height in the low 32); the static a(packed) boxes one.
package unnamed;

public final class xr0 {
    public final long a;

    public xr0(long a) {
        this.a = a;
    }

    public static xr0 a(long packed) {
        return new xr0(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xr0 && ((xr0) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return (int) (a >> 32) + " x " + (int) a;
    }
}
