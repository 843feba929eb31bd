// Stand-in for Compose UI's LayoutNode as the node-chain walks see it, under its short name: I is its modifier
// node chain (f the head, e the tail, c the outer coordinator), u() its parent layout node, children the
// layout nodes inside it. Nothing is measured or drawn; E() (invalidateSemantics) has nothing to redo.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class qv0 {
    /** A layout node's chain of modifier nodes. */
    public static final class Chain {
        public Object c;
        public q92 e;
        public e61 f;
    }

    public final Chain I = new Chain();
    public qv0 parent;
    public final List<qv0> children = new ArrayList<>();

    public qv0 u() {
        return parent;
    }

    public void E() {
    }

    /** The layout node's density (LayoutNode.density); null until a layout node stand-in is given one. */
    public PixelDensity density;

    /** LayoutNode.layoutDirection under its short name (C). */
    public av0 C = av0.Ltr;
}
