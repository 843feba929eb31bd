package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda wrapping another composable (ActionDispatcher4 mode 6: kind 0 shows the
 * presets content). Body not in the first commit.
 */
public final class LambdaItem implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public ComposableLambdaImpl first;

    public LambdaItem(int kind) {
        this.kind = kind;
    }

    /** The item's content (scope, composer, changed flags): body not in the first commit, so it emits nothing. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
