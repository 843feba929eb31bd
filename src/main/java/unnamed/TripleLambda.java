package unnamed;

/**
 * A merged one-argument lambda over three captured values, chosen by kind. Kind 7 is the effect UiRenderers'
 * renderWithContext runs (first = the Context, second = the TextContextMenuData, third = the ContextMenuState);
 * its body is not in the first commit, so it is not written (it throws, like PairLambda's unknown kinds).
 */
public final class TripleLambda implements BodyLambda {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public TripleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        throw new IllegalStateException("TripleLambda kind " + kind + " is not written (its body is not known)");
    }
}
