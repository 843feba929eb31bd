// Compose UI's Constraints under its short name (see ConstraintsUtil): a boxes, k/i/j/h read minWidth, maxWidth,
// minHeight, maxHeight.
package unnamed;

public final class hs extends ConstraintsUtil {
    private hs() {
    }

    public static LayoutConstraints a(long constraints) {
        return box(constraints);
    }

    public static int k(long constraints) {
        return minWidth(constraints);
    }

    public static int i(long constraints) {
        return maxWidth(constraints);
    }

    public static int j(long constraints) {
        return minHeight(constraints);
    }

    public static int h(long constraints) {
        return maxHeight(constraints);
    }
}
