package unnamed;

/**
 * Merged value producers under their short name, told apart by kind. Kind 0 reads the current value of the
 * animation it keeps (e, an AnimationState): ComposeLambda5 kind 10 hands it to its content as the animated
 * offset. Other kinds are not in the first commit.
 */
public final class az1 implements pj0 {
    public final int kind;
    public cb e;

    public az1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 0) {
            throw new IllegalStateException("az1 kind " + kind + " is not in the first commit");
        }
        return e.valueState.getValue();
    }
}
