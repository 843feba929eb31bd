package unnamed;

/** A screen composable of the settings app that ShapeInvoker restarts. */
public final class ShapeRenderer {
    private ShapeRenderer() {
    }

    /** Body not in the first commit: emits nothing. */
    public static void draw(String label, Producer fill, BodyLambdaWithArgs stroke, float strokeWidth,
            LayoutInfoHolder tint, BodyLambdaWithArgs border, PatternSource pattern, BodyLambda effect,
            UiComposer composer, int changed, int defaults) {
    }
}
