package unnamed;

import kotlin.Unit;

/** Kotlin's {@code Unit} value, under the name the code reads it by. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
