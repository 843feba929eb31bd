// Stands in for the Kotlin function reference ::max (kotlin.math.max on two ints) that LastBaseline merges with.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaxFunction implements Function2<Integer, Integer, Integer> {
    public static final MaxFunction MAX = new MaxFunction();

    @Override
    public Integer invoke(Integer first, Integer second) {
        return Math.max(first, second);
    }
}
