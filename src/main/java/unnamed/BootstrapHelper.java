package unnamed;

/**
 * Kotlin's Int.coerceIn under the name the code uses.
 */
public final class BootstrapHelper {
    private BootstrapHelper() {
    }

    /** value limited to [min, max]: clampInt(13, 0, 11) is 11; min above max throws. */
    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
