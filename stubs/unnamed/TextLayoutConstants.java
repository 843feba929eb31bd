// Stands in for Compose UI text's TextRange, doing its real work: a range packed in a long (start in the high 32
// bits, end in the low 32, as ChangedFlags.packRange packs it); an instance is the boxed value.
package unnamed;

public final class TextLayoutConstants {
    public final long packedValue;

    public TextLayoutConstants(long packedValue) {
        this.packedValue = packedValue;
    }

    public static TextLayoutConstants box(long packed) {
        return new TextLayoutConstants(packed);
    }

    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        return (int) packed;
    }

    public static int getMin(long packed) {
        return Math.min(getStart(packed), getEnd(packed));
    }

    public static int min(long packed) {
        return getMin(packed);
    }

    public static int getMax(long packed) {
        return Math.max(getStart(packed), getEnd(packed));
    }

    /** Whether the end lies before the start (a selection made backwards). */
    public static boolean isReversed(long packed) {
        return getStart(packed) > getEnd(packed);
    }

    public static boolean isCollapsed(long packed) {
        return getStart(packed) == getEnd(packed);
    }

    public static String format(long packed) {
        return "TextRange(" + getStart(packed) + ", " + getEnd(packed) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLayoutConstants && ((TextLayoutConstants) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }

    /** TextRange.Zero, packed: the empty range at 0. */
    public static final long zeroOffset = 0L;

    /** TextRange.box-impl: the packed range as a value object (what a MutableState<TextRange> stores). */
    public static TextLayoutConstants toOffset(long packed) {
        return box(packed);
    }

    /** The companion value some callers read before working on a range (TextRange.Zero's start): 0. */
    public static final int defaultValue = 0;

    /** TextRange.Zero, packed, under the other name the code reads (same as zeroOffset). */
    public static final long ZERO = 0L;

    /** Another read of TextRange's companion that the shortened build left as an unused int constant. */
    public static final int DEFAULT = 0;

    /** One more unused int read of TextRange's companion (ContentRenderer3 reads it into a local it never uses): 0, like DEFAULT. */
    public static final int STABLE = 0;
}
