// Stand-in for ComposeUiNode.Constructor (the factory a composer creates a layout node with): DEFAULT makes the
// layout-node stand-in.
package unnamed;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
    NodeConstructor DEFAULT = SortOrders::new;
}
