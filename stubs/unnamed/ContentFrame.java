// Stands in for a library composable that frames a content block (restarted by DispatchFunction, other tags).
package unnamed;

public final class ContentFrame {
    private ContentFrame() {
    }

    /** compose(target, content, composer, changed): the composition stand-in draws nothing, so it returns at once. */
    public static void compose(AnimationConfig target, ContentBlock content, ComposeContext composer, int changed) {
    }
}
