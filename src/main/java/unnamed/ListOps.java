package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString (ListUtils.joinToString) under the name BufferedFlow uses, with Kotlin's defaults for nulls. */
public final class ListOps {
    private ListOps() {
    }

    /**
     * joinToString(separator, prefix, postfix, transform): a null argument takes Kotlin's default
     * ("", "" and no transform); no limit. mask is the defaults mask of the original call.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return ListUtils.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, transform, mask);
    }
}
