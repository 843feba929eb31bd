// Stands in for a library composable that wraps a content block (restarted by DispatchFunction, tag 0).
package unnamed;

public final class ContentCaptor {
    private ContentCaptor() {
    }

    /** compose(target, content, composer, changed): the composition stand-in draws nothing, so it returns at once. */
    public static void compose(AnimationConfig target, ContentBlock content, ComposeContext composer, int changed) {
    }
}
