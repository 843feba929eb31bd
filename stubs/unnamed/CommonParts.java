// Compose UI shapes under the name ScreenContentLambda reads them by: RECTANGLE_SHAPE is RectangleShape (qs1.a).
package unnamed;

public final class CommonParts {
    public static final Object RECTANGLE_SHAPE = qs1.a;

    private CommonParts() {
    }
}
