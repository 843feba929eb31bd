// Compose UI's Constraints helpers under another name: see ConstraintsUtil. of/createDefault = Constraints with
// default arguments.
package unnamed;

public final class ConstraintsFactory extends ConstraintsUtil {
    private ConstraintsFactory() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long createDefault(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
