package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda: the pages entry of the CAMERA screen (ActionDispatcher4: kind 0, over the
 * Controls and the pages/presets action). Body not in the first commit.
 */
public final class PagesItem implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Controls first;
    public PagesAction second;

    public PagesItem(int kind) {
        this.kind = kind;
    }

    /** The item's content (scope, composer, changed flags): body not in the first commit, so it emits nothing. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
