// Stands in for a LifecycleEventObserver a DisposableEffect adds to a lifecycle (SwitchContinuation case 0: over the
// lifecycle and a state). Merged lambda class: kind 0's onStateChanged body is not in the first commit, and the
// lifecycle stand-in never calls it.
package unnamed;

public final class StateObserver implements EntryKey {
    public final int kind;
    public ObserverRegistry source;
    public MutableValueState target;

    public StateObserver(int kind) {
        this.kind = kind;
    }
}
