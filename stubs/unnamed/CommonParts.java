// Compose UI shapes under the name ScreenContentLambda reads them by: RECTANGLE_SHAPE is RectangleShape (qs1.a).
package unnamed;

public final class CommonParts {
    public static final Object RECTANGLE_SHAPE = qs1.a;

    private CommonParts() {
    }

    /**
     * The leading content of a settings row (ScreenContentLambda case 9 runs it inside the row with the row scope).
     * It is app content whose body is not in the first commit, so it emits nothing.
     */
    public static final ComposableLambda rowLeading = (scope, composer, changed) -> kotlin.Unit.INSTANCE;
}
