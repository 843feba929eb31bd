// Compose material's Icon(imageVector, contentDescription, modifier, tint) under the name the info card
// (ComposeLambdaWide) calls it by; the same as ContentComposables.render (the renderer draws nothing).
package unnamed;

public final class IconHelpers {
    private IconHelpers() {
    }

    public static void draw(ImageVector imageVector, String contentDescription, f61 modifier, long tint,
            xk0 composer, int changed, int defaults) {
        ContentComposables.render(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
