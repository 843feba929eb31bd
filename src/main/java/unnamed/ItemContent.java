package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda: the two list items SwitchContinuation case 12 puts around the default
 * content (kinds 0 and 1, over a page model and a state). Their bodies are not in the first commit,
 * so each emits nothing.
 */
public final class ItemContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public PageModel first;
    public MutableValueState second;

    public ItemContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
