// Stands in for Compose UI's ComposeUiNode.Constructor as ScreenContentLambda names it: makes the layout node a
// composer inserts (the layout-node stand-in, SortOrders), the same thing as tr.
package unnamed;

public final class NodeFactory implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public Object invoke() {
        return new SortOrders();
    }
}
