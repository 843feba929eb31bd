// Stand-in for Compose UI's LayoutNodeSubcompositionsState under its short name (the state behind a
// SubcomposeLayout): m maps slot ids to their layout nodes, i the nodes to their per-node state; a is the
// slot reuse policy. No subcomposition runs here, so the maps stay empty.
package unnamed;

public class ew0 {
    public final s31 m = new s31(0);
    public final s31 i = new s31(0);
    public x72 a;

    /** root: the SubcomposeLayout's own layout node, whose children are the subcomposed slots. */
    public qv0 node;
}
