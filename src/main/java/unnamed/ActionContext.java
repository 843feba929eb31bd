package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda: the presets screen's content (ActionDispatcher4: kind 0, over the settings
 * store, preset slots and flows, tiles and the selected/animating panel). Body not in the first commit.
 */
public final class ActionContext implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public SettingsController first;
    public PresetSlots second;
    public LazyHolder2 third;
    public LazyHolder2 fourth;
    public MutableIntStateHolder fifth;
    public MutableIntStateHolder sixth;

    public ActionContext(int kind) {
        this.kind = kind;
    }

    /** The item's content (scope, composer, changed flags): body not in the first commit, so it emits nothing. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
