package unnamed;

public final class StateValueSupplier implements Producer {
    public final int kind;
    public ScrollSemanticsNode owner;

    public StateValueSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 gives the scroll value, kind 1 the maximum, and any other kind content size minus
     * viewport size, e.g. 900 − 300 = 600.0.
     */
    @Override
    public final Object get() {
        switch (kind) {
            default:
                ScrollSemanticsNode context = owner;
                return (float) ((context.scrollProvider.getContentSize())
                        - (context.scrollProvider.getViewportSize()));
            case 0:
                return owner.scrollProvider.getScrollValue();
            case 1:
                return owner.scrollProvider.getMaxScrollValue();
        }
    }
}
