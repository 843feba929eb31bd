package unnamed;

import kotlin.Unit;

/** Kotlin's {@code Unit} value, under the short name the code reads it by. */
public final class ph2 {
    public static final Unit a = Unit.INSTANCE;

    private ph2() {
    }
}
