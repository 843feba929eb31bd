package unnamed;

/**
 * A merged DisposableEffectResult (onDispose) told apart by kind, under its short name. Kind 4 is what
 * MultiStepAction kind 0 returns, bound to a text field's selection manager (b). Its onDispose body is not
 * in the first commit, so disposing throws (the stand-in composition never disposes). (Token and
 * ContinuationResult are merged onDispose classes of the same shape; whether they are this one is not known.)
 */
public final class g7 implements UpdateAction {
    public final int kind;
    public Object b;

    public g7(int kind) {
        this.kind = kind;
    }

    @Override
    public void applyUpdate() {
        throw new IllegalStateException("g7 kind " + kind + " is not in the first commit");
    }
}
