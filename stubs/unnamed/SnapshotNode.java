// Stand-in for a Compose modifier node class of the shortened build that merges several node kinds (kind 0 is the
// node SnapshotNodeElement creates: a state and an enabled flag). Which library node it is is not known from the
// code; the stand-in renderer never runs node callbacks, so it only keeps the values.
package unnamed;

public class SnapshotNode extends ModifierNode {
    public final int kind;
    public SnapshotState state;
    public boolean enabled;

    public SnapshotNode(int kind) {
        this.kind = kind;
    }
}
