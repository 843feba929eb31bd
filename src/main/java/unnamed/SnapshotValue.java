// Stand-in for Compose's SnapshotMutableStateImpl under another name of the shortened build: the same state
// object as StateCell.
package unnamed;

public class SnapshotValue extends StateCell {
    public SnapshotValue(Object value, MergePolicy policy) {
        super(value, policy);
    }
}
