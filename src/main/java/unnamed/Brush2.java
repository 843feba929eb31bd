package unnamed;

/**
 * A merged no-argument lambda. o is ComposeUiNode's Constructor (a new layout node, the
 * stand-in's SortOrders), r its VirtualConstructor (also a node here); defaultFactory is the default
 * of a composition local whose body is not in the sources: it gives null.
 */
public final class Brush2 implements Producer {
    public static final Brush2 o = new Brush2(0);
    public static final Brush2 r = new Brush2(1);
    public static final Brush2 defaultFactory = new Brush2(2);

    public final int kind;

    public Brush2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                return new SortOrders();
            default:
                return null;
        }
    }
}
