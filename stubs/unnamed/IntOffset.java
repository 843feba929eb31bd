// Stands in for Compose UI's IntOffset (androidx.compose.ui.unit.IntOffset), doing its real work: x in the high
// 32 bits of a long, y in the low 32. An instance is the boxed value (packed); the statics take packed longs
// (b = equals, e = toString under their short names).
package unnamed;

public final class IntOffset {
    public final long packed;

    public IntOffset(long packed) {
        this.packed = packed;
    }

    public static IntOffset box(long packed) {
        return new IntOffset(packed);
    }

    public static long of(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static int x(long packed) {
        return (int) (packed >> 32);
    }

    public static int y(long packed) {
        return (int) packed;
    }

    public static long subtract(long first, long second) {
        return of(x(first) - x(second), y(first) - y(second));
    }

    public static long add(long first, long second) {
        return of(x(first) + x(second), y(first) + y(second));
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static String e(long packed) {
        return "(" + x(packed) + ", " + y(packed) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntOffset && ((IntOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "IntOffset" + e(packed);
    }
}
