package unnamed;

/**
 * One-argument callbacks over a captured flag, merged by the shortened build into one class and told
 * apart by kind. Kind 26 is the transition spec PanelLayoutComposable remembers per isDark; its body
 * is not in the first commit.
 */
public final class BooleanCallback implements BodyLambda {
    public final int kind;
    public boolean flag;

    public BooleanCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        throw new IllegalStateException("BooleanCallback kind " + kind + " is not in the first commit");
    }
}
