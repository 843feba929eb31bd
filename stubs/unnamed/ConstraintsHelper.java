// Compose UI's Constraints helpers under another name: see ConstraintsUtil.
package unnamed;

public final class ConstraintsHelper extends ConstraintsUtil {
    private ConstraintsHelper() {
    }

    public static long constraintsCopy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
