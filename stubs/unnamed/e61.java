// Stand-in for Compose UI's Modifier.Node under its short name (the long-name copy is ModifierNode): d is the
// node itself (a delegate's d is its owner), f the kind bits of this node, g the kind bits of it and the nodes
// inside it, h the outer neighbour (parent), i the inner one (child), q whether it is attached. Nothing
// attaches nodes here: q stays false unless the owner sets it.
package unnamed;

public abstract class e61 implements a50 {
    public e61 d = this;
    public int f;
    public int g = -1;
    public e61 h;
    public e61 i;
    public boolean q;
}
