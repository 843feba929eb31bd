// Compose UI's Composer.materializeModifier under the name ScreenContentLambda gives it (wl.N is the same): the
// modifier with its composed parts resolved. No composed modifier is made here, so it is the modifier itself.
package unnamed;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static AnimationSpec materialize(Composer composer, f61 modifier) {
        return ChainedModifier.typed(modifier);
    }
}
