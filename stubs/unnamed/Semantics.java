// Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties): the stand-in keeps no semantics tree,
// so the properties block is not run and the modifier comes back as it is.
package unnamed;

public final class Semantics {
    private Semantics() {
    }

    public static AnimationSpec semantics(f61 modifier, boolean mergeDescendants, Object properties) {
        return modifier instanceof AnimationSpec ? (AnimationSpec) modifier
                : (AnimationSpec) CombinedModifier.of(modifier, Colors.INSTANCE);
    }
}
