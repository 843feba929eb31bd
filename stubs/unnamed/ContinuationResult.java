// Stand-in for the DisposableEffectResult (onDispose) that SwitchActionLambda kind 2 returns, as a merged class
// told apart by kind. The onDispose body of kind 1 is not in the first commit: disposing throws (the stand-in
// composition never disposes).
package unnamed;

public class ContinuationResult implements UpdateAction {
    public final int kind;

    public ContinuationResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void applyUpdate() {
        throw new IllegalStateException("ContinuationResult kind " + kind + " is not in the first commit");
    }
}
