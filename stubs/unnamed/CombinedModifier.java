// Stands in for Compose UI's CombinedModifier: two modifiers chained by then(), outer first. It is an AnimationSpec (the
// deepest of the Modifier names) so that a chain fits every modifier parameter.
package unnamed;

import java.util.Objects;

public final class CombinedModifier implements AnimationSpec {
    public final f61 outer;
    public final f61 inner;

    public CombinedModifier(f61 outer, f61 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** outer.then(inner): the empty modifier on either side leaves the other one as it is. */
    static ModifierChain of(f61 outer, f61 inner) {
        if (inner == c61.a && outer instanceof ModifierChain) {
            return (ModifierChain) outer;
        }
        if (outer == c61.a && inner instanceof ModifierChain) {
            return (ModifierChain) inner;
        }
        return new CombinedModifier(outer, inner);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier
                && outer.equals(((CombinedModifier) other).outer)
                && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(outer) + 31 * Objects.hashCode(inner);
    }

    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}
