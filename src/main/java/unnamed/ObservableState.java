// Stand-in for Compose's SnapshotMutableStateImpl under a third name of the shortened build: the same state
// object as StateCell and SnapshotValue (ComposeHelpersKt.createState makes this one, so it fits all three).
package unnamed;

public class ObservableState extends SnapshotValue {
    public ObservableState(Object value, MergePolicy policy) {
        super(value, policy);
    }
}
