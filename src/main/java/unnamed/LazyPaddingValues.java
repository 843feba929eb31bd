package unnamed;

/**
 * 将所有调用委托给 {@code lazyDelegate} 当前值所持有的 {@link Extent}。
 */
public final class LazyPaddingValues implements Extent {

    /** 委托目标的持有者，每次调用时读取其当前值。 */
    public cj1 lazyDelegate;

    /** 委托给 {@code lazyDelegate} 的值。 */
    @Override
    public float measureMin(av0 layoutDirection) {
        // The holder is read on every call, so a later change to its value takes effect at once. A
        // value that is not an Extent throws ClassCastException.
        return ((Extent) lazyDelegate.getValue()).measureMin(layoutDirection);
    }

    /** 委托给 {@code lazyDelegate} 的值。 */
    @Override
    public float measureMax(av0 layoutDirection) {
        return ((Extent) lazyDelegate.getValue()).measureMax(layoutDirection);
    }

    /** 委托给 {@code lazyDelegate} 的值。 */
    @Override
    public float getMin() {
        return ((Extent) lazyDelegate.getValue()).getMin();
    }

    /** 委托给 {@code lazyDelegate} 的值。 */
    @Override
    public float getMax() {
        return ((Extent) lazyDelegate.getValue()).getMax();
    }
}
