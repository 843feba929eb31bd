// Stands in for Compose UI's Modifier (see f61) under one more name: the files that call it AnimationSpec chain it
// with then() and expect an AnimationSpec back. For one value to fit all five names, the modifiers (CombinedModifier,
// c61, ModifierElement2) are to implement this interface, the deepest of the five.
package unnamed;

public interface AnimationSpec extends ModifierChain {
    @Override
    default AnimationSpec then(f61 other) {
        return (AnimationSpec) CombinedModifier.of(this, other);
    }
}
