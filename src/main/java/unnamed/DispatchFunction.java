/*
 * Adapts a two-argument callback into a compose call. Tag 0 calls ContentCaptor.compose and any
 * other tag calls ContentFrame.compose, each with the stored target and callback plus the composer
 * argument.
 */
package unnamed;

public final class DispatchFunction implements BiCallback {
    public AnimationConfig target;
    public ContentBlock callback;
    public final int tag;

    public DispatchFunction(int i) {
        tag = i;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        switch (tag) {
            case 0:
                // The changed argument is ignored, and the fixed value from
                // ChangedFlags.update(49) is passed instead.
                ContentCaptor.compose(target, callback,
                        (ComposeContext) composer, ChangedFlags.update(49));
                return EmptyResult.INSTANCE;
            default:
                ContentFrame.compose(target, callback,
                        (ComposeContext) composer, ChangedFlags.update(49));
                return EmptyResult.INSTANCE;
        }
    }
}
