// Stands in for Compose UI's Modifier (see f61); then() answers the same value typed ModifierChain.
package unnamed;

public interface ModifierChain extends UiModifier {
    @Override
    default ModifierChain then(f61 other) {
        return CombinedModifier.of(this, other);
    }
}
