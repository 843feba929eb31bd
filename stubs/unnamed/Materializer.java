// Compose UI's materializeModifier under the name the settings page calls it by (see ModifierMaterializer).
package unnamed;

public final class Materializer {
    private Materializer() {
    }

    public static ModifierChain materialize(UiComposer composer, f61 modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
