// Stands in for the Kotlin function reference ::min (kotlin.math.min on two ints) that FirstBaseline merges with.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction implements Function2<Integer, Integer, Integer> {
    public static final MinFunction MIN = new MinFunction();

    @Override
    public Integer invoke(Integer first, Integer second) {
        return Math.min(first, second);
    }
}
