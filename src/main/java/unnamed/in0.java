package unnamed;

/**
 * Merged disposable-effect blocks under their short name, told apart by kind. ComposeLambda5's default kind keys
 * kind 1 on an interaction source (e = the holder state, f = the source); that body is not in the first commit.
 */
public final class in0 implements ak0 {
    public final int kind;
    public o81 e;
    public s71 f;

    public in0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object scope) {
        throw new IllegalStateException("in0 kind " + kind + " is not in the first commit");
    }
}
