// Stands in for a DisposableEffectResult of SwitchContinuation's default case (kind 8, over the entry it added).
// The onDispose body is not in the first commit, so dispose throws; the composer stand-in never disposes effects.
package unnamed;

public final class AddResult {
    public final int kind;
    public Entry2 entry;

    public AddResult(int kind) {
        this.kind = kind;
    }

    public void dispose() {
        throw new IllegalStateException("AddResult kind " + kind + " is not in the first commit");
    }
}
