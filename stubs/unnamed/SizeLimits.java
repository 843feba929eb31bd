// Stands in for Compose UI's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory with its
// default-argument mask. The four limits are packed 16 bits each (a plain packing, not Compose's).
package unnamed;

public final class SizeLimits {
    private SizeLimits() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaultMask) {
        return ((long) (minWidth & 0xFFFF) << 48) | ((long) (maxWidth & 0xFFFF) << 32)
                | ((long) (minHeight & 0xFFFF) << 16) | (maxHeight & 0xFFFFL);
    }
}
