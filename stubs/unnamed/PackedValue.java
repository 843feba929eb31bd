// Stands in for Compose UI graphics' Color under another name the code uses; it extends ColorValue (the
// same class), so the colour maths and box(long) resolve there. value is the packed colour long.
package unnamed;

public class PackedValue extends ColorValue {
    /** The marker some generated hashCode bodies read first (unused by the hash itself). */
    public static final int MARKER = 0;

    public final long value;

    public PackedValue(long value) {
        super(value);
        this.value = value;
    }

    /** Color equality on packed values. */
    public static boolean sameColor(long a, long b) {
        return a == b;
    }

    // The colour of CornerInsetComposable's overlay over a scene near the edge (a packed Compose colour). Its value is
    // not in the first commit: guess, black at 40% alpha.
    public static final long OVERLAY = 0x66000000L << 32;
}
