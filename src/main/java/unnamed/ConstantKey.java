package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The lazy list's `{ _: Int -> value }` lambda (a merged lambda class of the shortened build; only kind 18 is
 * used, by ActionDispatcher.item): the item's key or content type, whatever index is asked.
 */
public final class ConstantKey implements Function1 {
    public final int kind;
    public Object value;

    public ConstantKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return value;
    }
}
