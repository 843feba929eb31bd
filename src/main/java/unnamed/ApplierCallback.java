package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged restart block (composer, changed). Kind 6 recomposes one lazy list item: LazyItemsProvider.bind(index,
 * key) on target. No other kind is made.
 */
public final class ApplierCallback implements Function2<Object, Object, Object> {
    public final int kind;

    public Object target;

    public int index;

    public Object key;

    public ApplierCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 6:
                ((LazyItemsProvider) target).bind(index, key, (Composer) composer,
                        RecomposeFlags.updateChangedFlags(((Integer) changed) | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ApplierCallback kind " + kind);
        }
    }
}
