// Stand-in for Compose UI's LayoutNode (the code's name for it here; ViewStateHolder calls the same class LayoutNode):
// a node of a composition's layout tree. Only the tree links and ids are kept; nothing is measured, placed or drawn,
// so layout and measure requests are no-ops. Members whose types live in not-yet-built files are added as those build.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SortOrders {
    private static int nextId;

    /** Orders nodes by depth, then by identity: the order in which Compose handles queued nodes. */
    public static final Comparator identityOrder = (a, b) -> {
        SortOrders left = (SortOrders) a;
        SortOrders right = (SortOrders) b;
        int byDepth = Integer.compare(left.depth(), right.depth());
        return byDepth != 0 ? byDepth
                : Integer.compare(System.identityHashCode(left), System.identityHashCode(right));
    };

    /** The node's semantics id; the code reads it as id, nodeId and semanticsId. */
    public final int id;
    public final int nodeId;
    public final int semanticsId;
    /** The root of the lookahead pass this node belongs to, or null outside one. */
    public Object lookaheadRoot;
    private SortOrders parent;
    private final List<SortOrders> children = new ArrayList<>();

    public SortOrders() {
        synchronized (SortOrders.class) {
            id = ++nextId;
        }
        nodeId = id;
        semanticsId = id;
    }

    public final SortOrders getParent() {
        return parent;
    }

    /** The short name of {@link #getParent()}. */
    public final SortOrders parentNode() {
        return parent;
    }

    public final List<SortOrders> getChildren() {
        return children;
    }

    public final void insertAt(int index, SortOrders child) {
        child.parent = this;
        children.add(index, child);
    }

    public final void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            children.remove(index).parent = null;
        }
    }

    public final int depth() {
        int depth = 0;
        for (SortOrders p = parent; p != null; p = p.parent) {
            depth++;
        }
        return depth;
    }

    /** Nothing is laid out here, so a layout request is only accepted. */
    public static void requestLayout$default(SortOrders node, boolean forceRequest, int mask) {
    }

    /** Nothing is measured here, so a measure request is only accepted. */
    public static void requestMeasure$default(SortOrders node, boolean forceRequest, int mask) {
    }


    /** The properties the composer's node setters (ComposeUiNode's SetMeasurePolicy, SetResolvedCompositionLocals,
     *  SetCompositeKeyHash, SetModifier) store on the node. */
    public Object measurePolicy;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public Object modifier;

    /** The layout node's state as the placement dispatcher reads it: how many placement changes wait, and flags. */
    public int invalidationCount;
    public boolean deactivated;
    public boolean needsRedraw;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodes = new NodeChain();

    /** Nothing is measured or placed here, so a node never waits for either. */
    public boolean needsMeasure() {
        return false;
    }

    public boolean needsPlace() {
        return false;
    }

    /** Whether the node has a modifier node chain at all. */
    public boolean hasHead() {
        return nodes.head != null;
    }

    /** LayoutNode's measure/layout delegate: only its state is kept. */
    public static final class LayoutDelegate {
        public LayoutState layoutState = LayoutState.Idle;
    }

    /** LayoutNode's NodeChain: the head (outermost) modifier node. */
    public static final class NodeChain {
        public Object head;
        /** NodeChain.innerCoordinator (the name BlurHelper, the chain's code, gives it). */
        public Object supportLongClickGetter;
        /** NodeChain.tail: the tail (innermost) modifier node (added by v6 for the focus invalidation pass). */
        public Object tail;
        /** NodeChain.outerCoordinator: the outermost coordinator (a TextValue); the stand-in sets none. */
        public Object outerCoordinator;
    }

    /** LayoutNode.layoutDirection. */
    public Density layoutDirection = Density.Ltr;

    /** LayoutNode.isAttached: whether the node is attached to an owner; the stand-in nodes never are. */
    public boolean attached;


    /**
     * LayoutNode.hitTest: adds the nodes under position that take pointer input to hits. No node here takes
     * input, so nothing is added.
     */
    public void addHitPath(long position, HitResults hits, int pointerType, boolean isInLayer) {
    }

    /** The modifier nodes of this layout node (LayoutNode.nodes), by kind. */
    public final NodeChainKinds modifierNodes = new NodeChainKinds();


    /** LayoutNode.width: the measured width. Nothing is measured in the stand-in, so it is 0. */
    public int getWidth() {
        return 0;
    }
}
