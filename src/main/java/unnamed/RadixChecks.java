package unnamed;

import kotlin.text.CharsKt;

/** Kotlin's checkRadix under the code's name: returns the radix, or throws when it is outside 2..36. */
public final class RadixChecks {
    private RadixChecks() {
    }

    public static int check(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
