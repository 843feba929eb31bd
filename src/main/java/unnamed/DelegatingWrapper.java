package unnamed;

// Continuation that forwards results to its delegate and reports its own context.
public final class DelegatingWrapper implements ht, qx {
    public ht delegate;

    public fx context;

    /**
     * Yields the delegate only when it also implements qx, otherwise null.
     */
    @Override
    public final qx d() {
        ht value = delegate;
        if (value instanceof qx) return (qx) value;
        return null;
    }

    @Override
    public final fx e() {
        return context;
    }

    @Override
    public final void h(Object result) {
        delegate.h(result);
    }

}
