// Stand-in for Compose UI's Offset boxed, under its short name: a is the packed long (x in the high 32 bits,
// y in the low 32, as float bits); pd1.a(packed) boxes one.
package unnamed;

public final class pd1 {
    public final long a;

    public pd1(long packed) {
        this.a = packed;
    }

    public static pd1 a(long packed) {
        return new pd1(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pd1 && ((pd1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (a >> 32)) + ", " + Float.intBitsToFloat((int) a) + ')';
    }
}
