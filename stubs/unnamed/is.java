// Compose UI's ConstraintsKt under its short name (see ConstraintsUtil): a = Constraints(...), b = the same with
// default arguments.
package unnamed;

public final class is extends ConstraintsUtil {
    private is() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
