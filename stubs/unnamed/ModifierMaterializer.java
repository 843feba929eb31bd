// Stand-in for Compose UI's materializeModifier: composed modifiers are resolved for the current composer. The
// stand-in has no composed modifiers, so the chain comes back as it is (every modifier here is a ModifierChain).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierChain materialize(UiComposer composer, f61 modifier) {
        return (ModifierChain) modifier;
    }
}
