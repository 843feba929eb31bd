// Stands in for Compose UI's NodeChain as LayoutNode.nodes: has(mask) tells whether any modifier node of the chain is
// of one of the kinds in mask (8 = semantics). The stand-in layout nodes carry no modifier nodes.
package unnamed;

public final class NodeChainKinds {
    public int aggregateKinds;

    public boolean has(int mask) {
        return (aggregateKinds & mask) != 0;
    }
}
