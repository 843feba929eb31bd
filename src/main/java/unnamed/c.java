package unnamed;

/**
 * Merged disposable-effect blocks under their short name, told apart by kind. ComposeLambda5 kinds 0 and 1 key
 * kinds 28 and 27 on a holder's state (e = the holder, f = the list it fills); those bodies are not in the first
 * commit.
 */
public final class c implements ak0 {
    public final int kind;
    public Object e;
    public Object f;

    public c(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object scope) {
        throw new IllegalStateException("c kind " + kind + " is not in the first commit");
    }
}
