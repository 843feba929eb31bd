// Stands in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf: a modifier node reads a
// composition local. Nodes are not attached to a composition here, so the local's default value is answered.
package unnamed;

public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(Object node, CompositionLocal local) {
        return local.defaultValue();
    }
}
