package unnamed;

public final class StateValueSupplier implements Producer {
    public final int kind;
    public ScrollSemanticsNode node;

    public StateValueSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 gives the scroll offset, kind 1 its maximum, and any other kind the viewport minus the
     * content padding, e.g. 900 − 300 = 600.0.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                ScrollSemanticsNode context = node;
                return (float) ((context.scrollProvider.getRowCount())
                        - (context.scrollProvider.getColumnCount()));
            case 0:
                return node.scrollProvider.getWeight();
            case 1:
                return node.scrollProvider.getSpacing();
        }
    }
}
