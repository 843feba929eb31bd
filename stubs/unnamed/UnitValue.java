// Kotlin's Unit value, under another name the code reads it by (like UnitResult).
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;

    private UnitValue() {
    }
}
