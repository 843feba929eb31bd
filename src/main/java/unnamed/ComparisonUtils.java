package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Static helpers the shortened build merged under this name. */
public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    /** kotlin's {@code compareValues(a, b)}: nulls sort first. */
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Rotations 1 and 3 (90 and 270 degrees) are the landscape ones. */
    public static boolean isLandscapeRotation(int rotation) {
        return rotation == 1 || rotation == 3;
    }

    /** The same test as isLandscapeRotation. */
    public static boolean isLandscape(int rotation) {
        return isLandscapeRotation(rotation);
    }

    /** True for a value that is none of Surface.ROTATION_0..ROTATION_270 (0 to 3). */
    public static boolean isInvalidRotation(int rotation) {
        return rotation < 0 || rotation > 3;
    }

    /**
     * An Android package name: two or more dot-separated parts, each a letter followed by
     * letters, digits or underscores ("com.example.app"). Null, empty or anything else is not.
     */
    public static boolean isValidPackage(String name) {
        return name != null && name.length() <= 255
                && name.matches("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");
    }
}
