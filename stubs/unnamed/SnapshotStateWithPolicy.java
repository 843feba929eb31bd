// Stand-in for Compose's SnapshotMutableState: a state object that carries its mutation policy.
package unnamed;

public interface SnapshotStateWithPolicy extends h62 {
    MergePolicy policy();
}
