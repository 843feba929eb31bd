// A shortened-build class holding static helpers of several libraries; clampInt is Kotlin's coerceIn.
package unnamed;

import kotlin.ranges.RangesKt;

public final class LayoutMath {
    private LayoutMath() {
    }

    public static int clampInt(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
