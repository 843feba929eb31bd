// Stand-in for Compose's MutableState under another name of the shortened build; SnapshotMutableState implements it.
package unnamed;

public interface ObservableValue extends MutableState {
}
