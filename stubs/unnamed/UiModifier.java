// Stands in for Compose UI's Modifier (see f61); then() answers the same value typed UiModifier.
package unnamed;

public interface UiModifier extends Modifier2 {
    @Override
    default UiModifier then(f61 other) {
        return CombinedModifier.of(this, other);
    }
}
