// Stand-in for Compose's ParcelableSnapshotMutableState (mutableStateOf with a policy) under its short name: a plain
// holder, so a write is stored and seen by every later read; the policy is kept but never asked.
package unnamed;

public class cj1 implements o81 {
    private volatile Object value;
    public final Object policy;

    public cj1(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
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
