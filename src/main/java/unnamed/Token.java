package unnamed;

/**
 * A merged DisposableEffectResult (onDispose) told apart by kind. Kind 6 is what SwitchActionLambda kind 7
 * returns after giving a PrefetchScheduler its slot (owner is that scheduler). Its onDispose body is not in
 * the first commit, so disposing throws (the stand-in composition never disposes).
 */
public final class Token implements UpdateAction {
    public final int kind;
    public PrefetchScheduler owner;

    public Token(int kind) {
        this.kind = kind;
    }

    @Override
    public void applyUpdate() {
        throw new IllegalStateException("Token kind " + kind + " is not in the first commit");
    }
}
