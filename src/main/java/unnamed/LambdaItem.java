package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda wrapping another composable (ActionDispatcher4 mode 6: kind 0 puts the presets
 * content, first, in a card). Body not in the first commit: written like ComposeLambda7's cards (GUESS: a
 * card with no inner padding, as the menu cards have).
 */
public final class LambdaItem implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public ComposableLambdaImpl first;

    public LambdaItem(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        xk0 c = (xk0) composer;
        int value = ((Number) changed).intValue();
        scope.getClass();
        if (!c.R(value & 1, (value & 17) != 16)) {
            c.U();
        } else {
            ActionConstants.layoutWithPadding(g22.a, new hh1(0.0F, 0.0F, 0.0F, 0.0F), null, first, c, 24966, 10);
        }
        return ph2.a;
    }
}
