package unnamed;

/**
 * MutableIntStateHolder (Compose's ParcelableSnapshotMutableIntState) seen as zi1, the MutableIntState name
 * KeyboardPermissionCoroutine takes: g reads the int, h writes it. The holder is the same state under its long
 * name, but it does not declare zi1, so callers that hold one pass it through this view.
 */
public final class IntStateAdapter implements zi1 {
    public final MutableIntStateHolder state;

    public IntStateAdapter(MutableIntStateHolder state) {
        this.state = state;
    }

    public static zi1 of(MutableIntStateHolder state) {
        return new IntStateAdapter(state);
    }

    @Override
    public int g() {
        return state.readValue();
    }

    @Override
    public void h(int value) {
        state.setIntValue(value);
    }
}
