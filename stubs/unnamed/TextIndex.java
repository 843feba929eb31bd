// Stand-in for Compose UI's TextRange boxed, under the name the code uses: a value class over one packed long,
// start in the high 32 bits and end in the low 32. packed and offset are the same value under the two names
// the code reads it by.
package unnamed;

public final class TextIndex {
    public final long packed;
    public final long offset;

    public TextIndex(long packed) {
        this.packed = packed;
        this.offset = packed;
    }

    /** Boxes a packed range. */
    public static TextIndex of(long packed) {
        return new TextIndex(packed);
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    /** Whether start equals end (a cursor rather than a selection). */
    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }

    /** Whether other is a boxed range holding packed. */
    public static boolean equalsIndex(long packed, Object other) {
        return other instanceof TextIndex && ((TextIndex) other).packed == packed;
    }

    /** Equality of two packed ranges. */
    public static boolean matches(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return equalsIndex(packed, other);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packed) + ", " + end(packed) + ')';
    }
}
