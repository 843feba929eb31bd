package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Set helpers of the Kotlin standard library, under the short name the code uses. */
public final class s02 {
    private s02() {
    }

    /** {@code setOf(...)}: a read-only set of the elements. */
    public static Set G(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
