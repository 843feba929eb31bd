package unnamed;

/**
 * Merged lambdas told apart by kind. The card preview uses kind 24, over its style and the density, as the backdrop's
 * effects block; that body is not in the first commit.
 */
public final class ConstraintsHolder implements BodyLambda {
    public final int kind;
    public PreviewStyle style;
    public Constraints constraints;

    public ConstraintsHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new IllegalStateException("ConstraintsHolder kind " + kind + " is not in the first commit");
    }
}
