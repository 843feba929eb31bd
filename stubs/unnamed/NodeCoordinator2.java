// Stands in for Compose UI's NodeCoordinator as its layer-parameter update and its bounds lambda read it: the shared
// layer scope, the shape and clip last applied, whether the layer block ran before, its size (packed IntSize), its
// layout node (invalidateLayer) and whether it is attached. The stand-in composition makes no coordinators.
package unnamed;

public final class NodeCoordinator2 {
    public static final LayerScope sharedLayerScope = new LayerScope();

    public Shape lastShape;
    public boolean lastClip;
    public boolean layerInitialized;
    public long size;
    public final Node layoutNode = new Node();
    private final State layoutState = new State();

    public State getLayoutState() {
        return layoutState;
    }

    /** The attach state (Modifier.Node.isAttached of the coordinator's tail). */
    public static final class State {
        public boolean attached;
    }

    /** The coordinator's LayoutNode as far as it is asked to redraw its layer; nothing is drawn here. */
    public static final class Node {
        public void invalidateLayer() {
        }
    }

    /** lookaheadDelegate: this coordinator's lookahead delegate (null outside a lookahead; the stand-in sets none). */
    public Object lookaheadDelegate;

    /** The lookahead delegate, typed as the caller reads it (a LayoutNodeWrapper, which this stub cannot name). */
    @SuppressWarnings("unchecked")
    public <T> T findWrapped() {
        return (T) lookaheadDelegate;
    }
}
