package unnamed;

/**
 * The card preview's inner-shadow modifier under the name the code gives it (its block is AnimationValueProvider
 * kind 2, which builds an InnerShadow from the press progress). The stand-in renderer draws nothing, so the modifier
 * comes back unchanged and the block is not run.
 */
public final class Clickable {
    private Clickable() {
    }

    public static AnimationSpec clickable(AnimationSpec modifier, Producer shadow) {
        return modifier;
    }
}
