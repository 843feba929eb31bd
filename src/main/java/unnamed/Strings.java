package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions (StringsKt) under the name the code uses. */
public final class Strings {
    private Strings() {
    }

    /** {@code CharSequence.trim()}: leading and trailing whitespace removed. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** {@code CharSequence.contains(char)}. */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
