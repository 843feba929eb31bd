// Stands in for Compose UI's CombinedModifier typed as AnimationSpec, the deepest of the Modifier names, so that a
// chain built by the stand-ins fits every modifier parameter (CombinedModifier itself is typed ModifierChain). of()
// chains two modifiers, dropping the empty one; typed() gives a modifier as AnimationSpec.
package unnamed;

public final class ChainedModifier implements AnimationSpec {
    public final f61 outer;
    public final f61 inner;

    private ChainedModifier(f61 outer, f61 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    private static boolean isEmpty(f61 modifier) {
        return modifier == null || modifier == c61.a || modifier == Colors.INSTANCE;
    }

    public static AnimationSpec of(f61 outer, f61 inner) {
        if (isEmpty(inner)) {
            return typed(outer);
        }
        if (isEmpty(outer)) {
            return typed(inner);
        }
        return new ChainedModifier(outer, inner);
    }

    public static AnimationSpec typed(f61 modifier) {
        if (isEmpty(modifier)) {
            return Colors.INSTANCE;
        }
        return modifier instanceof AnimationSpec ? (AnimationSpec) modifier : new ChainedModifier(modifier, c61.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChainedModifier && java.util.Objects.equals(((ChainedModifier) other).outer, outer)
                && java.util.Objects.equals(((ChainedModifier) other).inner, inner);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(outer) + 31 * java.util.Objects.hashCode(inner);
    }

    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}
