// Stand-in for Compose UI's ComposeUiNode.Constructor under its short name: makes the layout node a composer
// inserts (the layout-node stand-in, SortOrders).
package unnamed;

public final class tr implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public Object invoke() {
        return new SortOrders();
    }
}
