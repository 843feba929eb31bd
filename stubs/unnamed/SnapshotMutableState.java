// Stand-in for Compose's SnapshotMutableStateImpl (mutableStateOf): a plain holder, so a write is stored and seen by
// every later read; there are no snapshots to isolate it and no recomposition follows it.
package unnamed;

public final class SnapshotMutableState implements o81, ObservableValue, LazyHolder2 {
    private volatile Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")@" + hashCode();
    }
}
