// Stands in for Compose UI's LayoutNodeSubcompositionsState.NodeState under its short name: the per-node state
// of a SubcomposeLayout slot; f is its composition (null before the slot is composed).
package unnamed;

public class wv0 {
    public Object slotId;
    public ek1 f;
}
