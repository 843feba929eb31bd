// Stands in for Compose foundation's Modifier.background(color, shape). The stand-in renderer draws nothing, so it
// answers the modifier it is given.
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static AnimationSpec background(f61 modifier, long color, Object shape) {
        return ChainedModifier.typed(modifier);
    }
}
