// Stand-in for Compose material's Icon(imageVector, contentDescription, modifier, tint) under the name the code calls
// it by: the stand-in renderer draws nothing, so there is nothing to do.
package unnamed;

public final class ContentComposables {
    private ContentComposables() {
    }

    public static void render(ImageVector imageVector, String contentDescription, f61 modifier, long tint,
            xk0 composer, int changed, int defaults) {
    }


    /** Icon(painter, contentDescription, modifier, tint): the painter (a Painter) is not drawn here. */
    public static void render(Object painter, String contentDescription, f61 modifier, long tint, xk0 composer,
            int changed) {
    }
}
