// Stand-in for Compose animation's Modifier.animateContentSize(animationSpec): nothing is measured here, so a size
// change has nothing to animate and the modifier is returned as it is.
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static AnimationSpec animateContentSize(f61 modifier, Object animationSpec) {
        return modifier instanceof AnimationSpec ? (AnimationSpec) modifier : (AnimationSpec) CombinedModifier.of(modifier, Colors.INSTANCE);
    }

    /**
     * Applies a configuration block to the modifier (PanelLayoutComposable, while its transition runs). The stand-in
     * draws and lays out nothing, so the block is not run and the modifier is returned as it is.
     */
    public static AnimationSpec applyBlock(f61 modifier, kotlin.jvm.functions.Function1 block) {
        return ChainedModifier.typed(modifier);
    }
}
