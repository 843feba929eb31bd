// Kotlin's Unit value, under another name the code reads it by (like UnitValue, UnitResult).
package unnamed;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
