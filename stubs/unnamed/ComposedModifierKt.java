// Stand-in for Compose UI's ComposedModifier.kt: materializeModifier replaces the composed modifiers in a chain by
// the modifiers their factories build in this composition. No modifier here is a composed one, so the chain is
// returned as it is.
package unnamed;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static AnimationSpec materializeModifier(xk0 composer, AnimationSpec modifier) {
        return modifier;
    }
}
