package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The lazy list's item content `{ scope, _: Int -> content(scope) }` (a merged lambda class of the shortened
 * build; only kind 1 is used, by ActionDispatcher.item): run as (item scope, index, composer, changed), it
 * calls the item's block with the scope, the composer and the changed flags.
 */
public final class BlockHolder implements Function4 {
    public final int kind;
    public fk0 block;

    public BlockHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return block.invoke(scope, composer, changed);
    }
}
