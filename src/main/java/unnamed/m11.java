package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions (CollectionsKt) under the short name the code uses. */
public final class m11 {
    private m11() {
    }

    /**
     * joinToString(separator, transform = transform): no prefix, postfix or limit; mask is the
     * defaults mask of the original call and changes nothing here.
     */
    public static String a(Iterable items, CharSequence separator, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", transform);
    }
}
