// Kotlin's Unit under one more name of the shortened build (INSTANCE is Unit.INSTANCE).
package unnamed;

import kotlin.Unit;

public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
