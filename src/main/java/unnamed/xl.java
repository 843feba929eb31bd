package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the short name the code uses. */
public abstract class xl {
    /** {@code listOf(element)}: an immutable list of the one element. */
    public static List Q(Object element) {
        return CollectionsKt.listOf(element);
    }
}
