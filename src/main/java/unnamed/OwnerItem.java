package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda of the menu screen's entries (ActionDispatcher4 mode 0: kinds 0/1, over
 * the row owner that opens a screen). Bodies not in the first commit.
 */
public final class OwnerItem implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public ActionOwnerHolder first;

    public OwnerItem(int kind) {
        this.kind = kind;
    }

    /** The item's content (scope, composer, changed flags): body not in the first commit, so it emits nothing. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
