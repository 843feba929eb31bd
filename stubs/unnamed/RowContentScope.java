// Stands in for Compose foundation's RowScopeInstance (the RowScope of a Row's content): aligned is
// Modifier.alignByBaseline, weighted Modifier.weight(1f, fill). Nothing is measured here, so each answers the
// modifier it is given.
package unnamed;

public class RowContentScope {
    public static final RowContentScope INSTANCE = new RowContentScope();

    protected RowContentScope() {
    }

    public AnimationSpec aligned(f61 modifier) {
        return ChainedModifier.typed(modifier);
    }

    public AnimationSpec weighted(f61 modifier, boolean fill) {
        return ChainedModifier.typed(modifier);
    }
}
