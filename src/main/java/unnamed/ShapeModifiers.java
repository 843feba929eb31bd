package unnamed;

/** Compose foundation's Modifier.indication under the name the clickable's composed factory (ComposeLambdaBlock) calls. */
public final class ShapeModifiers {
    private ShapeModifiers() {
    }

    /**
     * Modifier.indication(interactionSource, indication): draws the indication's feedback for the source's
     * interactions. The stand-in renderer draws nothing, so the modifier is returned as it is.
     */
    public static Modifier2 clip(Modifier2 modifier, CoroutineDelegate interactionSource, jp0 indication) {
        return modifier;
    }
}
