// Stand-in for Compose animation's Modifier.animateContentSize(animationSpec): nothing is measured here, so a size
// change has nothing to animate and the modifier is returned as it is.
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static AnimationSpec animateContentSize(f61 modifier, Object animationSpec) {
        return modifier instanceof AnimationSpec ? (AnimationSpec) modifier : (AnimationSpec) CombinedModifier.of(modifier, Colors.INSTANCE);
    }
}
