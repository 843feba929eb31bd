package unnamed;

/**
 * A merged lambda over two captured references, chosen by kind. Kind 14 is the anchor callback of UiRenderers'
 * context-menu position provider (first = the TimeProvider menu data provider, second = the dismiss action); its
 * body is not in the first commit, so it is not written (it throws, like PairLambda's unknown kinds).
 */
public final class TwoRefLambda implements BodyLambda {
    public final int kind;
    public Object first;
    public Object second;

    public TwoRefLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        throw new IllegalStateException("TwoRefLambda kind " + kind + " is not written (its body is not known)");
    }
}
