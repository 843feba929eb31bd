// A shortened-build class holding static helpers of several libraries; clampInt is Kotlin's coerceIn.
package unnamed;

import kotlin.ranges.RangesKt;

public final class LayoutMath {
    private LayoutMath() {
    }

    public static int clampInt(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** Compose runtime's Updater.set under the name CornerInsetComposable calls it by (ck1.J). */
    public static void update(kotlin.jvm.functions.Function2<Object, Object, Object> setter, xk0 composer, Object value) {
        ck1.J(setter, composer, value);
    }

    /** Compose runtime's Updater.init under the name CornerInsetComposable calls it by (ck1.I). */
    public static void initialize(kotlin.jvm.functions.Function1<Object, Object> block, xk0 composer) {
        ck1.I(block, composer);
    }
}
