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
}
