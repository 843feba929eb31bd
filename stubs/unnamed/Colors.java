// Compose UI's Modifier.Companion (the empty modifier) under the name the settings screens read it by
// (Colors.INSTANCE / instance / primary / DEFAULT are the one value). It is typed as AnimationSpec, the deepest of the
// Modifier names, so it fits every modifier parameter; chaining onto it gives the other modifier.
package unnamed;

public final class Colors implements AnimationSpec {
    public static final Colors INSTANCE = new Colors();
    public static final Colors instance = INSTANCE;
    public static final Colors primary = INSTANCE;
    public static final Colors DEFAULT = INSTANCE;

    private Colors() {
    }

    @Override
    public AnimationSpec then(f61 other) {
        if (other == c61.a || other == this) {
            return this;
        }
        return other instanceof AnimationSpec ? (AnimationSpec) other : (AnimationSpec) CombinedModifier.of(this, other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }

    /** The empty modifier under one more name (CompositionLambda). */
    public static final Colors base = INSTANCE;
}
