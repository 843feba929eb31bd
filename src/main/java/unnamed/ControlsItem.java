package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda of settings entries over the settings store and the current Controls
 * (ActionDispatcher4: kind 9). Body not in the first commit.
 */
public final class ControlsItem implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public SettingsController first;
    public Controls second;

    public ControlsItem(int kind) {
        this.kind = kind;
    }

    /** The item's content (scope, composer, changed flags): body not in the first commit, so it emits nothing. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
