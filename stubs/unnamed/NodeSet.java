// Stand-in for Compose UI's DepthSortedSet as the measure-and-layout delegate asks it: whether it holds a layout
// node, and whether it is empty. Nodes are kept in insertion order here (no node depth is known to the stand-in).
package unnamed;

import java.util.LinkedHashSet;

public final class NodeSet {
    private final LinkedHashSet<Object> nodes = new LinkedHashSet<>();

    public boolean add(Object node) {
        return nodes.add(node);
    }

    public boolean contains(Object node) {
        return nodes.contains(node);
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }
}
