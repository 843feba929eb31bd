package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda: the settings entries ActionDispatcher4 puts on a mode's screen (kinds
 * 12-25, each over the current Controls and the settings store). Their bodies are not in the first
 * commit.
 */
public final class PracticeFormatter implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Controls first;
    public SettingsController second;

    public PracticeFormatter(int kind) {
        this.kind = kind;
    }

    /** The item's content (scope, composer, changed flags): body not in the first commit, so it emits nothing. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
