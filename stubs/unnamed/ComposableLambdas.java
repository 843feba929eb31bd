// Compose runtime's rememberComposableLambda and Compose UI's Color(long) under the names some screens call
// them by.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block): the same as CommonUtils.rememberMutableState. */
    public static ComposableLambdaImpl rememberLambda(int key, Object block, UiComposer composer) {
        return CommonUtils.rememberMutableState(key, block, composer);
    }

    /** Color(0xAARRGGBB as a long): the packed colour of those 32 ARGB bits. */
    public static long color(long argb) {
        return ColorValue.fromArgb((int) argb);
    }
}
