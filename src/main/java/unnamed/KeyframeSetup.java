package unnamed;

/**
 * keyframes { } init blocks merged by the shortened build into one class, told apart by kind. Kinds
 * 1, 2 and 3 are the specs of ScreenContentLambda cases 10 and 11 (a toggle's transition); their
 * bodies are not in the first commit.
 */
public final class KeyframeSetup implements KeyframeBlock {
    public final int kind;

    public KeyframeSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        throw new IllegalStateException("KeyframeSetup kind " + kind + " is not in the first commit");
    }
}
