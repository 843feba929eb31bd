// Stand-in for the state object a Compose modifier node of the shortened build (SnapshotNode, kind 0) is bound to by
// SnapshotNodeElement; the code only stores it and compares it by reference, so it has no member here.
package unnamed;

public interface SnapshotState {
}
