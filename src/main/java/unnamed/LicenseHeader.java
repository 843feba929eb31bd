package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda of the license screen: kind 1 is the header item of one selected
 * license entry (TaskHandler kind 0). Body not in the first commit, so it emits nothing.
 */
public final class LicenseHeader implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public LicenseEntry entry;

    public LicenseHeader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
