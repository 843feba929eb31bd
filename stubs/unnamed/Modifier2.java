// Stands in for Compose UI's Modifier (see f61); then() answers the same value typed Modifier2.
package unnamed;

public interface Modifier2 extends f61 {
    @Override
    default Modifier2 then(f61 other) {
        return CombinedModifier.of(this, other);
    }
}
