// Stands in for Compose UI's Constraints (androidx.compose.ui.unit.Constraints) as a packed long, with its
// helpers. The packing is this stand-in's own: four 16-bit fields (minWidth, maxWidth, minHeight, maxHeight
// from the low bits up), the max fields holding 0xFFFF for "infinite" (Integer.MAX_VALUE). Sizes above 65534
// are clamped. The other names of this class (ConstraintBits, PackedConstraints, ConstraintsHelper, hs, is...)
// extend it, so each name's static calls resolve here.
package unnamed;

public class ConstraintsUtil {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final int INF_BITS = 0xFFFF;
    private static final int MAX_SIZE = 0xFFFE;

    protected ConstraintsUtil() {
    }

    private static long field(int value, boolean isMax) {
        if (isMax && value == Infinity) {
            return INF_BITS;
        }
        if (value < 0) {
            throw new IllegalArgumentException("Constraints must be non-negative: " + value);
        }
        return Math.min(value, MAX_SIZE);
    }

    private static int read(long constraints, int shift, boolean isMax) {
        int bits = (int) ((constraints >>> shift) & 0xFFFF);
        return isMax && bits == INF_BITS ? Infinity : bits;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight
                    + ") must be >= than minWidth(" + minWidth + ") and minHeight(" + minHeight + ")");
        }
        return field(minWidth, false) | field(maxWidth, true) << 16 | field(minHeight, false) << 32
                | field(maxHeight, true) << 48;
    }

    /** Constraints with default arguments: mask bits 1, 2, 4, 8 leave minWidth 0, maxWidth infinite, minHeight 0, maxHeight infinite. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Infinity : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Infinity : maxHeight);
    }

    public static int minWidth(long constraints) {
        return read(constraints, 0, false);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 16, true);
    }

    public static int minHeight(long constraints) {
        return read(constraints, 32, false);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 48, true);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Infinity;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Infinity;
    }

    public static boolean hasFixedWidth(long constraints) {
        return maxWidth(constraints) == minWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return maxHeight(constraints) == minHeight(constraints);
    }

    /** Constraints.copy with default arguments: a set mask bit (1, 2, 4, 8) keeps that field of the original. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    /** Coerces a width into the constraints' width range. */
    public static int constrainWidth(int width, long constraints) {
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    /** Constraints.constrain(other): other's ranges coerced into these. */
    public static long constrain(long constraints, long other) {
        return create(constrainWidth(minWidth(other), constraints), constrainWidth(maxWidth(other), constraints),
                constrainHeight(minHeight(other), constraints), constrainHeight(maxHeight(other), constraints));
    }

    /** Checks that the packed value decodes to valid constraints (max >= min). */
    public static void check(long constraints) {
        if (maxWidth(constraints) < minWidth(constraints) || maxHeight(constraints) < minHeight(constraints)) {
            throw new IllegalArgumentException("Invalid constraints " + describe(constraints));
        }
    }

    /** Boxes the packed value as a Constraints object. */
    public static LayoutConstraints box(long constraints) {
        return new LayoutConstraints(constraints);
    }

    public static String describe(long constraints) {
        int maxWidth = maxWidth(constraints);
        int maxHeight = maxHeight(constraints);
        return "Constraints(minWidth = " + minWidth(constraints) + ", maxWidth = "
                + (maxWidth == Infinity ? "Infinity" : String.valueOf(maxWidth)) + ", minHeight = "
                + minHeight(constraints) + ", maxHeight = "
                + (maxHeight == Infinity ? "Infinity" : String.valueOf(maxHeight)) + ")";
    }
}
