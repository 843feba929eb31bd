/*
 * Forwards every intrinsic size query to whatever provider the state currently holds.
 */
package unnamed;

public final class DelegatingMeasurer implements IntrinsicSizeProvider
{
    /**
     * Read on each call and cast to IntrinsicSizeProvider, so a new value redirects later queries.
     * Any other value type fails with ClassCastException.
     */
    public MutableState lazyDelegate;

    @Override
    public final int getMinWidth(final Constraints ctx)
    {
        return ((IntrinsicSizeProvider)lazyDelegate.getValue()).getMinWidth(ctx);
    }

    @Override
    public final int getMaxWidth(final Constraints ctx)
    {
        return ((IntrinsicSizeProvider)lazyDelegate.getValue()).getMaxWidth(ctx);
    }

    @Override
    public final int getMinHeight(final Constraints ctx, final Density density)
    {
        return ((IntrinsicSizeProvider)lazyDelegate.getValue()).getMinHeight(ctx, density);
    }

    @Override
    public final int getMaxHeight(final Constraints ctx, final Density density)
    {
        return ((IntrinsicSizeProvider)lazyDelegate.getValue()).getMaxHeight(ctx, density);
    }
}
