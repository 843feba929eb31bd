package unnamed;

/**
 * ComposeUiNode's property setters, the blocks a composer applies to a new or reused layout node:
 * kind 0 SetMeasurePolicy, 1 SetResolvedCompositionLocals, 2 SetCompositeKeyHash, 3 SetModifier.
 * The node is the layout-node stand-in (SortOrders), which keeps the values.
 */
public class NodeSetter implements ek0 {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object node, Object value) {
        SortOrders target = (SortOrders) node;
        switch (kind) {
            case 0:
                target.measurePolicy = value;
                break;
            case 1:
                target.compositionLocalMap = value;
                break;
            case 2:
                target.compositeKeyHash = ((Number) value).intValue();
                break;
            default:
                target.modifier = value;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
