package unnamed;

/** The corner modifier CornerInsetComposable puts on a scene near the screen's edge. */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    /**
     * A composable that answers the modifier for the four corner radii (top start, top end, bottom
     * end, bottom start, in dp). Body not in the first commit: it answers the empty modifier.
     */
    public static Modifier2 cornerModifier(float topStart, float topEnd, float bottomEnd, float bottomStart,
            UiComposer composer, int changed) {
        return c61.a;
    }
}
