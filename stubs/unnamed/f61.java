// Stands in for Compose UI's Modifier (androidx.compose.ui.Modifier) under its short name. Modifier2,
// UiModifier and ModifierChain are the same interface under the names other files give it, each
// extending the one before; every modifier here implements ModifierChain, so one value fits all four.
package unnamed;

public interface f61 {
    /** Chains other after this one; the empty modifier (c61.a) adds nothing. */
    default f61 then(f61 other) {
        return CombinedModifier.of(this, other);
    }

    /** {@code then} under its short name. */
    default f61 c(f61 other) {
        return then(other);
    }
}
